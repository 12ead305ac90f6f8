/*
 * Draws a brush preview: a two-color background that follows the theme, with an optional bitmap
 * scaled on top of it. Assigning previewBitmap triggers a redraw. onMeasure uses the same 720:225
 * width-to-height rule as BrushPreviewImageView, but it falls back to the default measuring
 * instead of collapsing.
 */
package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.CommonUtils
import com.dalnono.sketchbook.R
import kotlin.math.roundToInt

class BrushPreviewView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint()
    private val previewColors: Pair<Long, Long>

    /**
     * The two colors are picked once, when the view is built, from the isNightTheme resource. They
     * are kept as Long literals and narrowed with toInt only when drawing.
     */
    init {
        val isNightTheme = context.resources.getBoolean(R.bool.isNightTheme)
        previewColors = if (isNightTheme) {
            4280361249 to 4282532418
        } else {
            4292927712 to 4294638330
        }
    }

    var previewBitmap: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = this.width
        val h = this.height
        // This background is drawn before the bitmap check, so it still appears while
        // previewBitmap is null.
        CommonUtils.drawCheckerboard(canvas, w, h, previewColors.first.toInt(), previewColors.second.toInt(), paint)

        val bitmap = previewBitmap ?: return
        // The scale fits the bitmap's width to the view's width and uses the same factor for the
        // height. For example, a 720px-wide bitmap in a 360px view is drawn at 0.5.
        val scale = width.toFloat() / bitmap.width
        canvas.scale(scale, scale)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.UNSPECIFIED) {
            require(widthMode == MeasureSpec.EXACTLY)
            require(heightMode == MeasureSpec.UNSPECIFIED)

            val width = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(width, (width * 225f / 720f).roundToInt())
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
