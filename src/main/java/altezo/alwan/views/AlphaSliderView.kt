/*
 * Draws a horizontal alpha slider for one color and turns touches into alpha changes. onDraw clips
 * to a rounded rectangle, paints a checkerboard of cells, overlays a gradient from the selected
 * color at zero alpha to full alpha, then draws a thumb at an x that follows the color's alpha.
 * Drawing and each gesture's CurveController read the size stored by onSizeChanged, and setting
 * selectedColor triggers a redraw.
 */
package altezo.alwan.views

import app.callbacks.SwitchLambda
import app.colorpicker.ColorCallback
import app.curve.CurveController
import Qb.dpToPx
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.internal.measurement.d2_2

internal class AlphaSliderView(
    context: Context,
    attrs: AttributeSet?
) : View(
    context, attrs, 0
) {
    var selectedColor = DEFAULT_VALUE
        set(value) {
            // Skipping equal values avoids an invalidate, and so a redraw, when the same color is
            // set again.
            if (field == value) return
            field = value
            invalidate()
        }
    var thumbActive = false
    private var touchGesture: CurveController? = null
    var onColorChange: (Int) -> Unit = { _: Int -> }
    private var size = Size(
        0, 0
    )
    private val bounds = RectF()
    private val auxiliaryPath = Path()
    private val auxiliaryPaint = Paint()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val selectedColor = selectedColor
        val viewSize = this.size
        val path = auxiliaryPath
        val paint = auxiliaryPaint
        canvas.save()
        val cornerRadius = 6f.dpToPx
        path.reset()
        path.addRoundRect(
            0f, 0f, viewSize.width.toFloat(), viewSize.height.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW
        )
        canvas.clipPath(path)
        canvas.drawColor(0)
        paint.reset()
        paint.style = Paint.Style.FILL
        paint.color = 0
        val cellSize = 10f.dpToPx
        run {
            var left = 0f
            // Each step advances two cells and draws two diagonal cells, which gives a
            // checkerboard; cells past the edge are cut off by the rounded clip path.
            while (left < viewSize.width) {
                val right = left + cellSize
                var top = 0f
                while (top < viewSize.height) {
                    val bottom = top + cellSize
                    paint.color = 0
                    canvas.drawRect(left, top, right, bottom, paint)
                    canvas.drawRect(
                        right, bottom, right + cellSize, bottom + cellSize, paint
                    )
                    top += 2 * cellSize
                }
                left += 2 * cellSize
            }
        }
        paint.reset()
        paint.isDither = true
        paint.style = Paint.Style.FILL
        // Both stops share the RGB of selectedColor: masking with 0xFFFFFF clears alpha at the
        // left end and OR-ing 0xFF000000 forces full alpha at the right end, so only opacity
        // varies across the width.
        paint.shader = LinearGradient(
            0f, 0f, viewSize.width.toFloat(), 0f, intArrayOf(
                selectedColor and 0xFFFFFF, selectedColor or 0xFF000000.toInt(),
            ),
            floatArrayOf(0f, 1f),
            Shader.TileMode.MIRROR
        )
        canvas.drawRoundRect(
            0f, 0f, viewSize.width.toFloat(), viewSize.height.toFloat(), cornerRadius, cornerRadius, paint
        )
        canvas.restore()
        val color = selectedColor
        val active = thumbActive
        val thumbBounds = bounds
        // Alpha is scaled to 0..1 and multiplied by the bounds width for the x argument: alpha 128
        // on a 300 px wide view gives 128/255 ≈ 0.502, so about 150.6 px.
        val alpha = Color.alpha(color) / 255.0f
        d2_2.d0(
            canvas,
            thumbBounds.width() * alpha,
            thumbBounds.height() / 2f,
            12f.dpToPx,
            color,
            active,
            thumbBounds, paint,
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        size = Size(w, h)
        // The indexed assignment calls RectF.set(left, top, right, bottom), so bounds becomes 0,
        // 0, w, h.
        bounds[0f, 0f, w.toFloat()] = h.toFloat()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A new controller is built on every ACTION_DOWN from the current size; later events in
        // the gesture reuse it until UP or CANCEL clears it.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) touchGesture =
            CurveController(
                this@AlphaSliderView.size,
                ColorCallback(this, 0),
                SwitchLambda(27, this),
                ColorCallback(this, 1),
            )
        val gesture = touchGesture!!
        // lastItem is read before the event is dispatched, then called on ACTION_UP and on any
        // other action that is not a move.
        val onRelease = gesture.lastItem
        if (event.actionMasked == MotionEvent.ACTION_DOWN) gesture.isCanceled = false
        if (!gesture.isCanceled) when (event.actionMasked) {
            // A DOWN with more than one pointer cancels the gesture, so later events are ignored
            // until the next DOWN resets the flag.
            MotionEvent.ACTION_DOWN -> if (event.pointerCount != 1) gesture.isCanceled =
                true else gesture.extra()
            MotionEvent.ACTION_MOVE -> gesture.onTouch(event)
            MotionEvent.ACTION_UP -> {
                gesture.onTouch(event)
                onRelease()
            }
            else -> {
                onRelease()
                gesture.isCanceled = true
            }
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) touchGesture =
            null
        return true
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
