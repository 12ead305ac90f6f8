/*
 * Shows a rounded box split down the middle, with oldColor on the left, or newColor when oldColor
 * is null, and newColor on the right. Drawing is clipped to a rounded-rect path that onSizeChanged
 * rebuilds, and a 1dp outline in the theme's colorOnSurface is drawn over both halves. Both colour
 * setters redraw even when the value is unchanged.
 */
package altezo.colorpicker.views

import Qb.dpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.dalnono.sketchbook.R
import app.util3.getColorAttr
import app.color.ARGBColor as Color2
import kotlin.math.ceil
import kotlin.math.floor

class SelectedColorView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    var newColor: Color2 = Color2(0)
        set(value) {
            field = value
            invalidate()
        }

    var oldColor: Color2? = null
        set(value) {
            field = value
            invalidate()
        }

    private val fillPaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.FILL
    }

    private val strokePaint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        strokeWidth = 1f.dpToPx()
        // This throws during construction if the theme does not resolve colorOnSurface.
        color = context.theme.getColorAttr(R.attr.colorOnSurface)!!
    }

    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.clipPath(path)

        // A null oldColor makes both halves newColor, so no change is shown.
        val oldColorValue = oldColor?.argb ?: newColor.argb

        val paint = fillPaint
        paint.color = oldColorValue
        // ceil on the left half and floor on the right half overlap by one pixel at odd widths,
        // for example 0..51 and 50..101 at width 101, so no gap appears.
        canvas.drawRect(0f, 0f, ceil(width / 2f), height.toFloat(), paint)
        paint.color = newColor.argb
        canvas.drawRect(floor(width / 2f), 0f, width.toFloat(), height.toFloat(), paint)
        // The outline stroke is centred on the view edge, so the clip keeps only its inner half.
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            4f.dpToPx(),
            4f.dpToPx(),
            strokePaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val radius = 4f.dpToPx()
        // The path is reset and rebuilt with the same 4dp radius as the outline, so the clip
        // matches the border at every size.
        path.apply {
            reset()
            addRoundRect(
                0f,
                0f,
                w.toFloat(),
                h.toFloat(),
                radius,
                radius,
                Path.Direction.CW
            )
        }
    }
}
