package callbacks

import drawingpages.DrawingPage
import drawingui.BaseDrawingActivity

/** Kind 3: the new-UI phone page's pages; as NewExpandedDrawingActivity's extensions, none. */
class ActivityFunction(private val kind: Int, private val activity: BaseDrawingActivity) : () -> List<DrawingPage> {
    override fun invoke(): List<DrawingPage> = emptyList()
}
