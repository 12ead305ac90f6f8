package Zc

import android.view.MotionEvent
import app.line.LineViewData
import geometry.ImageTarget

/**
 * The line guide's selection on touches (like the oval's and the curve's): kind 0 on a gesture's
 * down selects the line when one of its handles is hit and deselects it otherwise (drawing beside
 * it shows it faintly); kind 1 at the gesture's end selects it again.
 */
class PointDragCallback(private val viewData: LineViewData, private val kind: Int) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        viewData.selected = when (kind) {
            0 -> viewData.isHandleAt(ImageTarget(event.x, event.y))
            else -> true
        }
    }
}
