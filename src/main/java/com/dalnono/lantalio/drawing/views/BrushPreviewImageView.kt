/*
 * An image view that takes its height from its width only when the parent gives an exact width and
 * an unspecified height.
 */
package com.dalnono.lantalio.drawing.views

import android.content.Context
import android.util.AttributeSet
import kotlin.math.roundToInt

class BrushPreviewImageView(
    context: Context, attrs: AttributeSet?
) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // In any other measure mode the view collapses to 0x0, even though super.onMeasure already
        // ran. For example, an exact width of 360 gives 360 * 225 / 720 = 112.5, which rounds to
        // 113.
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(0, 0)
            return
        }

        // Height follows the width with a 720:225 aspect ratio
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, (width * 225f / 720f).roundToInt())
    }
}
