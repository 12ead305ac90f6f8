package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalnono.lantalio.drawing.views.ColorView
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import com.dalnono.sketchbook.R
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The views of the phone drawing page (R.layout.activity_compact_drawing), in the order
 * CompactDrawingActivity looks them up. The page's panels also find their containers here
 * (controllerContainer for the tool panels, popupContainer and the anchors for popups).
 */
class CompactDrawingBinding(
    @JvmField val root: LinearLayout,
    @JvmField val adViewContainer: FrameLayout,
    @JvmField val addImageIcon: ImageView,
    @JvmField val addImageIcon2: ImageView,
    @JvmField val backExtensionsUIContainer: FrameLayout,
    @JvmField val bottomBar: LinearLayout,
    @JvmField val bottomBar2: LinearLayout,
    @JvmField val brush1Icon: ImageView,
    @JvmField val brush2Icon: ImageView,
    @JvmField val brush3Icon: ImageView,
    @JvmField val brushConfigIcon: ImageView,
    @JvmField val brushConfigIcon2: ImageView,
    @JvmField val brushEraserSwitchIcon: ImageView,
    @JvmField val brushIcon: ImageView,
    @JvmField val brushIcon2: ImageView,
    @JvmField val drawingLoadingIndicator: CircularProgressIndicator,
    @JvmField val fillToolIcon: ImageView,
    @JvmField val fillToolIcon2: ImageView,
    @JvmField val frontExtensionsUIContainer: FrameLayout,
    @JvmField val hideUIIcon: ImageView,
    @JvmField val layersIcon: ImageView,
    @JvmField val moreOptionsIcon: ImageView,
    @JvmField val redoIcon: ImageView,
    @JvmField val resetTransformationIcon: ImageView,
    @JvmField val safetySpaceView: View,
    @JvmField val selectedColorView: ColorView,
    @JvmField val selectedColorView2: ColorView,
    @JvmField val selectionToolIcon: ImageView,
    @JvmField val selectionToolIcon2: ImageView,
    @JvmField val showUIIcon: ImageView,
    @JvmField val surfaceView: RasmSurfaceView,
    @JvmField val transformIcon: ImageView,
    @JvmField val transformIcon2: ImageView,
    @JvmField val uiLayout: LinearLayout,
    @JvmField val undoIcon: ImageView,
) {
    /** The tool panels' container. */
    @JvmField
    val controllerContainer: FrameLayout = find(R.id.controllerContainer)

    /** Where the page's popups are placed. */
    @JvmField
    val popupContainer: FrameLayout = find(R.id.popupContainer)

    @JvmField
    val anchorView: View = find(R.id.anchorView)

    @JvmField
    val canvasContainer: FrameLayout = find(R.id.canvasContainer)

    /** The names the page's other files read for some of the views. */
    @JvmField
    val moreOptionsButton: ImageView = moreOptionsIcon

    @JvmField
    val brushesButton: ImageView = brushIcon

    @JvmField
    val undoButton: ImageView = undoIcon

    @JvmField
    val redoButton: ImageView = redoIcon

    /** The eraser-switch icon, whose coloured drawable shows the brush or the eraser (app.drawing.events.ActivityObserver's name). */
    @JvmField
    val colorView: ImageView = brushEraserSwitchIcon

    private fun <T : View> find(id: Int): T =
        root.findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
