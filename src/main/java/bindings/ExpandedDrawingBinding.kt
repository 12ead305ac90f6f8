package bindings

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalnono.lantalio.drawing.views.ColorView
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import com.dalnono.sketchbook.R
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The views of the tablet drawing page (R.layout.activity_expanded_drawing), in the order
 * ExpandedDrawingActivity looks them up. The page's panels also find their containers here.
 */
class ExpandedDrawingBinding(
    @JvmField val root: LinearLayout,
    @JvmField val adViewContainer: FrameLayout,
    @JvmField val addImageIcon: ImageView,
    @JvmField val backExtensionsUIContainer: FrameLayout,
    @JvmField val brush1Icon: ImageView,
    @JvmField val brush2Icon: ImageView,
    @JvmField val brush3Icon: ImageView,
    @JvmField val brushConfigIcon: ImageView,
    @JvmField val brushEraserSwitchIcon: ImageView,
    @JvmField val brushIcon: ImageView,
    @JvmField val drawingLoadingIndicator: CircularProgressIndicator,
    @JvmField val endBar: LinearLayout,
    @JvmField val fillToolIcon: ImageView,
    @JvmField val frontExtensionsUIContainer: FrameLayout,
    @JvmField val hideUIIcon: ImageView,
    @JvmField val layersIcon: ImageView,
    @JvmField val moreOptionsIcon: ImageView,
    @JvmField val popupWindowsRoot: FrameLayout,
    @JvmField val redoIcon: ImageView,
    @JvmField val resetTransformationIcon: ImageView,
    @JvmField val safetySpaceView: View,
    @JvmField val selectedColorView: ColorView,
    @JvmField val selectionToolIcon: ImageView,
    @JvmField val showUIIcon: ImageView,
    @JvmField val startBar: LinearLayout,
    @JvmField val surfaceView: RasmSurfaceView,
    @JvmField val transformIcon: ImageView,
    @JvmField val uiLayout: LinearLayout,
    @JvmField val undoIcon: ImageView,
) {
    /** The tool panels' container. */
    @JvmField
    val controllerContainer: FrameLayout = find(R.id.controllerContainer)

    @JvmField
    val anchorView: View = find(R.id.anchorView)

    /** The names the page's other files read for some of the views. */
    @JvmField
    val popupContainer: FrameLayout = popupWindowsRoot

    @JvmField
    val moreOptionsButton: ImageView = moreOptionsIcon

    @JvmField
    val brushesButton: ImageView = brushIcon

    /** The layers panel's button and the bar it sits below (layers.ExpandedLayersController). */
    @JvmField
    val layersButton: ImageView = layersIcon

    @JvmField
    val bottomBar: LinearLayout = endBar

    private fun <T : View> find(id: Int): T =
        root.findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
