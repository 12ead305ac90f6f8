/*
 * Draws a filled color swatch as two concentric circles: an outer disc in the theme's
 * colorOnSurface and an inner disc in the chosen color. Changing the color or the radius causes a
 * redraw.
 */
package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors
import com.dalnono.sketchbook.R

class ColorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isDither = true
        isAntiAlias = true
    }

    @ColorInt
    var color: Int = android.graphics.Color.TRANSPARENT
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The radius of the inner color circle in dp; the outer circle is 2dp larger.
     */
    var radiusInDp = 12f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * This is resolved on first use, which is the first draw, and falls back to black if the theme
     * lacks the attribute.
     */
    private val onSurfaceColor: Int by lazy {
        MaterialColors.getColor(context, R.attr.colorOnSurface, Color.BLACK)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = onSurfaceColor
        // The outer disc is drawn first and the inner disc covers it, so only a 2dp ring remains
        // visible. At a density of 2 with a 12dp radius, the discs are 28px and 24px. With a
        // transparent color, the whole outer disc shows.
        canvas.drawCircle(width / 2f, height / 2f, dpToPixel(radiusInDp + 2f), paint)

        paint.color = color
        canvas.drawCircle(width / 2f, height / 2f, dpToPixel(radiusInDp), paint)
    }

    private fun dpToPixel(dp: Float): Float = dp * resources.displayMetrics.density
}
