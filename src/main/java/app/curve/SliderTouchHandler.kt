package app.curve

import android.graphics.RectF
import android.util.Size
import android.view.MotionEvent

/**
 * A horizontal slider gesture over a view of the given size: extra() starts it (onStart), each
 * onTouch reports x as a fraction of the width, clamped to 0..1. lastItem is the callback that ends
 * it, which the view calls; isCanceled marks a gesture the view gave up.
 */
class SliderTouchHandler<T : () -> Unit>(
    private val size: Size,
    private val onStart: T,
    private val onChange: (Float) -> Any?,
    val lastItem: T,
) {
    var isCanceled = false

    fun extra() {
        onStart()
    }

    fun onTouch(event: MotionEvent) {
        onChange((event.x / size.width).coerceIn(0f, 1f))
    }
}

/**
 * A two-dimensional slider over state (the saturation/value square): a gesture that starts inside
 * it calls onStart, then reports (x, y) as fractions of the rect, x from the left and y from the
 * bottom, clamped to 0..1, and ends with onFinish. A gesture that starts outside is ignored.
 */
class AreaTouchHandler(
    private val state: RectF,
    private val onStart: () -> Unit,
    private val onChange: (Float, Float) -> Unit,
    private val onFinish: () -> Unit,
) {
    private var active = false

    fun onTouch(event: MotionEvent) {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            active = state.contains(event.x, event.y)
            if (active) onStart()
        }
        if (!active) return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> onChange(
                ((event.x - state.left) / state.width()).coerceIn(0f, 1f),
                ((state.bottom - event.y) / state.height()).coerceIn(0f, 1f),
            )
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                active = false
                onFinish()
            }
        }
    }
}
