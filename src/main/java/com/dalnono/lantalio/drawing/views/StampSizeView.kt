/*
 * Previews a stamp as a centered black circle whose diameter and opacity can be changed. Each
 * change redraws the view, and the circle is limited to the size of the view.
 */
package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min
import kotlin.math.roundToInt

class StampSizeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    var stampSize = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Opacity is stored only as the paint's alpha, with a minimum of 1. For example, 0.001 rounds
     * to 0, is raised to 1, and is read back as 1/255.
     */
    var stampOpacity: Float
        get() = paint.alpha / 255f
        set(value) {
            val alpha = value.coerceIn(0f, 1f)
            paint.alpha = (alpha * 255).roundToInt().coerceAtLeast(1)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (stampSize == 0f) return
        // The radius is half of stampSize, at least 1px and at most half the shorter side. A
        // stampSize of 400 in a 200x100 view gives a radius of 50, and a stampSize of 0 draws
        // nothing.
        val radius = (stampSize / 2f).coerceAtLeast(1f).coerceAtMost(min(width, height) / 2f)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
