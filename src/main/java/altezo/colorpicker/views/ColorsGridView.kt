/*
 * Lays out colours as a centred grid of circular swatches and sends touches to a GestureDetector
 * that uses a ColorsGridGestureListener bound to this view. Changing colors or maxRowsCount
 * requests layout, recomputes colorPositions for the current size and redraws. onSizeChanged
 * recomputes the positions again once the new size is known. onMeasure sizes the width from the
 * colour count when it is unspecified and sizes the height from the rows needed, capped by
 * maxRowsCount. onDraw paints each position from colorPositions as a neutral ring around a filled
 * colour circle.
 */
package altezo.colorpicker.views

import Qb.dpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.dalnono.sketchbook.R
import ui.colors.MaterialPalette
import app.color.ARGBColor as Color2
import uc.ColorPosition
import uc.ColorsGridGestureListener
import kotlin.math.ceil
import kotlin.math.min

class ColorsGridView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    // Read by EnvironmentAction 6-8 (the views' default callbacks) to load the class.
    companion object { @JvmField val initMarker = 0 }


    private val paint = Paint().apply {
        isDither = true
        isAntiAlias = true
        strokeWidth = 1f.dpToPx()
    }

    internal val itemSize: Float = context.resources.getDimension(R.dimen.colors_grid_item_size)
    var colors: List<Color2> = emptyList()
        set(value) {
            field = value
            requestLayout()
            // These positions use the old width and height; if layout changes the size,
            // onSizeChanged replaces them.
            computeItemPositions()
            invalidate()
        }
    var maxRowsCount: Int = Int.MAX_VALUE
        set(value) {
            field = value
            requestLayout()
            computeItemPositions()
            invalidate()
        }
    private val internalColor: Int = MaterialPalette.neutralColor
    var onColorClick: (Color2) -> Unit = {}

    internal var colorPositions: List<ColorPosition> = emptyList()
    private val gestureHolder = GestureDetector(context, ColorsGridGestureListener(this))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unspecified width fits all colours in one row, for example 12 colours at 40 px give
        // 480.
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            ceil(itemSize * colors.size).toInt()
        } else {
            MeasureSpec.getSize(widthMeasureSpec)
        }
        val preferredHeight = measureHeight(width)
        val height = when (val mode = MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> min(preferredHeight, MeasureSpec.getSize(heightMeasureSpec))
            MeasureSpec.UNSPECIFIED -> preferredHeight
            else -> throw RuntimeException()
        }
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        computeItemPositions()
    }

    private fun measureHeight(maxWidth: Int): Int {
        // With width 200 and itemSize 48, 4 cells fit per row, so 10 colours need ceil(2.5) = 3
        // rows and 144 px unless maxRowsCount is smaller; an empty list gives height 0.
        val rowsCount = ceil(colors.size / (maxWidth / itemSize).toInt().toFloat()).toInt()
        return ceil(itemSize * min(rowsCount, maxRowsCount)).toFloat().toInt()
    }

    private fun computeItemPositions() {
        // Here rowCount is the number of cells across one row, and columnsCount is the number of
        // rows down, limited by the rows that fit in the height and by maxRowsCount; colours
        // beyond that are not placed.
        val rowCount = (width.toFloat() / itemSize).toInt()
        val columnsCount = ceil(colors.size / rowCount.toFloat()).toInt()
            .let { c ->
                val maxCount = (height / itemSize).toInt().takeIf { it < c } ?: c
                val maxColumnCount = maxRowsCount.takeIf { it < maxCount } ?: maxCount
                maxColumnCount
            }
        val remainingHorizontalSpace = width - (rowCount * itemSize)
        val remainingVerticalSpace = height - (columnsCount * itemSize)
        // The leftover space is split evenly on both sides, so the grid is centred: 200 − 4×48
        // leaves 8, so startX is 4.
        val startX = remainingHorizontalSpace / 2f
        val startY = remainingVerticalSpace / 2f
        colorPositions = (0 until columnsCount)
            .flatMap { y ->
                (0 until rowCount)
                    .map { x -> x to y }
            }
            .mapNotNull { (x, y) ->
                val index = y * rowCount + x
                // Cells after the last colour in a partial final row produce no position.
                if (index < colors.size) {
                    ColorPosition(
                        (x + 0.5f) * itemSize + startX,
                        (y + 0.5f) * itemSize + startY,
                        colors[index],
                    )
                } else {
                    null
                }
            }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val selectionCircleRadius = itemSize / 2f
        // Relative to half the item size, the ring radius is 34/40 and the fill radius is 33/40,
        // so itemSize 40 gives 17 and 16.5.
        val borderRadius = 34 * selectionCircleRadius / 40f
        val colorRadius = selectionCircleRadius * 33 / 40f
        for (position in colorPositions) {
            val selectionPaint = paint
            selectionPaint.style = Paint.Style.STROKE
            selectionPaint.color = internalColor
            canvas.drawCircle(position.x, position.y, borderRadius, selectionPaint)

            val color = position.color
            if (color != null) {
                selectionPaint.style = Paint.Style.FILL
                selectionPaint.color = color.argb
                canvas.drawCircle(position.x, position.y, colorRadius, selectionPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureHolder.onTouchEvent(event)
        // Returning true for every event keeps the whole gesture stream coming to the detector.
        return true
    }
}
