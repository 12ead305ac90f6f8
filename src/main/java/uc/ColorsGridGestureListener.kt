package uc

import android.view.GestureDetector
import android.view.MotionEvent
import altezo.colorpicker.views.ColorsGridView
import kotlin.math.hypot

/**
 * Taps on a ColorsGridView: the cell whose circle holds the tap reports its colour through
 * onColorClick. Empty slots and taps between circles report nothing.
 */
class ColorsGridGestureListener(private val view: ColorsGridView) : GestureDetector.SimpleOnGestureListener() {

    // Claiming the down event lets the detector see the tap that follows.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val radius = view.itemSize / 2f
        val position = view.colorPositions.firstOrNull { hypot(e.x - it.x, e.y - it.y) <= radius }
        val color = position?.color ?: return false
        view.onColorClick(color)
        return true
    }
}
