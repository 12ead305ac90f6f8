/*
 * A round tool button: it fills a circle in a selected or unselected color and draws an optional
 * icon clipped to that circle. The selection state is not stored separately. It is read back from
 * the paint color, and onSizeChanged rebuilds the clip path that onDraw uses.
 */
package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dalnono.sketchbook.R

class DrawingToolView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val selectedColor: Int
    private val paint = Paint().apply {
        isDither = true
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val clipPath = Path()

    /**
     * This is true only while the paint holds selectedColor. The setter redraws only when the
     * color actually changes.
     */
    var selectedTool: Boolean
        get() = paint.color == selectedColor
        set(value) {
            val oldColor = paint.color
            paint.color = if (value) selectedColor else 0xff9e9e9e.toInt()
            if (oldColor != paint.color) invalidate()
        }

    init {
        val isNightTheme = context.resources.getBoolean(R.bool.isNightTheme)
        selectedColor = if (isNightTheme) 0xffeeeeee.toInt() else 0xff424242.toInt()

        // This must run after selectedColor is assigned, because it sets the paint's initial
        // unselected color.
        selectedTool = false
    }

    private var icon: Drawable? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle's radius is half the width, so a view that is not square shows a circle sized
        // by its width.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint)
        // The clip path stays empty until onSizeChanged fills it, which keeps the icon inside the
        // circle.
        canvas.clipPath(clipPath)
        icon?.apply {
            setBounds(0, 0, width, height)
            draw(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        clipPath.addCircle(w / 2f, h / 2f, w / 2f, Path.Direction.CW)
    }

    fun setIconResource(drawableResId: Int) {
        icon = ResourcesCompat.getDrawable(resources, drawableResId, context.theme)
        invalidate()
    }
}
