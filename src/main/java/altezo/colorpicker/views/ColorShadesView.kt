/*
 * Draws a horizontal strip of equal-width colour swatches and lets the user pick one by touch. The
 * colors and selectedColor setters redraw only when the value actually changes. onDraw paints
 * unselected swatches inset first and then the selected swatch wider on top. Touch UP and MOVE map
 * x to a swatch, update selectedColor and call onColorSelected only when the pick differs.
 */
package altezo.colorpicker.views

import Qb.dpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.color.ARGBColor as Color2

class ColorShadesView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    // Read by EnvironmentAction 6-8 (the views' default callbacks) to load the class.
    companion object { @JvmField val initMarker = 0 }


    /**
     * Setting an equal list, compared by list equality, does not redraw; null draws nothing and
     * disables touch.
     */
    var colors: List<Color2>? = null
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }
    var selectedColor: Color2 = Color2(0)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }
    var onColorSelected: (Color2) -> Unit = {}

    /** Shows the shades of the palette that holds color (MaterialPalette.findPalette); none found leaves them. */
    fun showShadesOf(color: Color2) {
        @Suppress("UNCHECKED_CAST")
        ui.colors.MaterialPalette.findPalette(color.value)?.let { colors = it as List<Color2> }
    }
    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    /**
     * Each swatch gets an equal share of the view width, for example 300 px and 10 colours give 30
     * px; a null or empty list gives 0.
     */
    private val itemWidth: Float
        get() {
            if (colors.isNullOrEmpty()) return 0f
            return width / colors!!.size.toFloat()
        }

    private fun drawShade(canvas: Canvas, index: Int, isSelected: Boolean) {
        val color = colors!![index].argb
        val paint = paint
        paint.color = color
        // The selected swatch reaches 2dp past both side edges at full height, while the others
        // are inset 4dp top and bottom. For index 2 at 30 px, that is 60..90 unselected or
        // 60−2dp..90+2dp selected.
        val widthOffset = if (isSelected) -2f.dpToPx() else 0f
        val heightOffset = if (isSelected.not()) 4f.dpToPx() else 0f
        canvas.drawRect(
            itemWidth * index + widthOffset,
            heightOffset,
            itemWidth * (index + 1) - widthOffset,
            canvas.height.toFloat() - heightOffset,
            paint
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val colors = colors ?: return

        // Two passes put the selected swatch last so that it overlaps its neighbours; matching is
        // by argb, so duplicate colours are all drawn as selected.
        for (i in colors.indices) {
            if (colors[i].argb != selectedColor.argb) {
                drawShade(canvas, i, false)
            }
        }
        for (i in colors.indices) {
            if (colors[i].argb == selectedColor.argb) {
                drawShade(canvas, i, true)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no colours the event goes unhandled; otherwise every event is consumed, which
        // includes DOWN and keeps MOVE and UP coming.
        val colors = colors.takeIf { it.isNullOrEmpty().not() } ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_MOVE,
                -> {
                // Touches outside the strip clamp to the ends: x = −5 truncates to index 0, and x
                // past the width becomes lastIndex.
                val index = (event.x / itemWidth).toInt().coerceIn(0, colors.lastIndex)
                val newColor = colors[index]
                if (selectedColor != newColor) {
                    selectedColor = newColor
                    onColorSelected(selectedColor)
                }
            }
        }
        return true
    }
}
