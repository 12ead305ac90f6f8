package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalnono.lantalio.drawing.views.ColorView
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import com.dalnono.sketchbook.R
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The views of the tablet drawing page (R.layout.activity_expanded_drawing).
 */
class ExpandedDrawingBinding(
    @JvmField val root: LinearLayout,
    @JvmField val adViewContainer: FrameLayout,
    @JvmField val anchorView: View,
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
    @JvmField val canvasContainer: FrameLayout,
    @JvmField val controllerContainer: FrameLayout,
    @JvmField val drawingLoadingIndicator: CircularProgressIndicator,
    @JvmField val fillToolIcon: ImageView,
    @JvmField val fillToolIcon2: ImageView,
    @JvmField val frontExtensionsUIContainer: FrameLayout,
    @JvmField val hideUIIcon: ImageView,
    @JvmField val layersIcon: ImageView,
    @JvmField val moreOptionsIcon: ImageView,
    @JvmField val popupContainer: FrameLayout,
    @JvmField val redoIcon: ImageView,
    @JvmField val resetTransformationIcon: ImageView,
    @JvmField val safetySpaceView: View,
    @JvmField val selectedColorView: ColorView,
    @JvmField val selectedColorView2: ColorView,
    @JvmField val selectionToolIcon: ImageView,
    @JvmField val selectionToolIcon2: ImageView,
    @JvmField val showUIIcon: ImageView,
    @JvmField val surfaceView: RasmSurfaceView,
    @JvmField val topBar: LinearLayout,
    @JvmField val transformIcon: ImageView,
    @JvmField val transformIcon2: ImageView,
    @JvmField val uiLayout: LinearLayout,
    @JvmField val undoIcon: ImageView,
) {
    /** The more-options menu's anchor (the name the tablet popups read). */
    @JvmField
    val moreOptionsButton: ImageView = moreOptionsIcon

    /** The brushes popup's anchor (the brush button). */
    @JvmField
    val brushesButton: ImageView = brushIcon

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ExpandedDrawingBinding = bind(inflater.inflate(R.layout.activity_expanded_drawing, null, false))

        /** Every view is required: a missing one throws, naming its id. */
        @JvmStatic
        fun bind(view: View): ExpandedDrawingBinding {
            val root = view as LinearLayout
            return ExpandedDrawingBinding(
                root,
                adViewContainer = find(root, R.id.adViewContainer),
                anchorView = find(root, R.id.anchorView),
                addImageIcon = find(root, R.id.addImageIcon),
                addImageIcon2 = find(root, R.id.addImageIcon2),
                backExtensionsUIContainer = find(root, R.id.backExtensionsUIContainer),
                bottomBar = find(root, R.id.bottomBar),
                bottomBar2 = find(root, R.id.bottomBar2),
                brush1Icon = find(root, R.id.brush1Icon),
                brush2Icon = find(root, R.id.brush2Icon),
                brush3Icon = find(root, R.id.brush3Icon),
                brushConfigIcon = find(root, R.id.brush_config_icon),
                brushConfigIcon2 = find(root, R.id.brush_config_icon2),
                brushEraserSwitchIcon = find(root, R.id.brushEraserSwitchIcon),
                brushIcon = find(root, R.id.brushIcon),
                brushIcon2 = find(root, R.id.brushIcon2),
                canvasContainer = find(root, R.id.canvasContainer),
                controllerContainer = find(root, R.id.controllerContainer),
                drawingLoadingIndicator = find(root, R.id.drawingLoadingIndicator),
                fillToolIcon = find(root, R.id.fillToolIcon),
                fillToolIcon2 = find(root, R.id.fillToolIcon2),
                frontExtensionsUIContainer = find(root, R.id.frontExtensionsUIContainer),
                hideUIIcon = find(root, R.id.hideUIIcon),
                layersIcon = find(root, R.id.layersIcon),
                moreOptionsIcon = find(root, R.id.moreOptionsIcon),
                popupContainer = find(root, R.id.popupContainer),
                redoIcon = find(root, R.id.redoIcon),
                resetTransformationIcon = find(root, R.id.resetTransformationIcon),
                safetySpaceView = find(root, R.id.safety_space_view),
                selectedColorView = find(root, R.id.selectedColorView),
                selectedColorView2 = find(root, R.id.selectedColorView2),
                selectionToolIcon = find(root, R.id.selectionToolIcon),
                selectionToolIcon2 = find(root, R.id.selectionToolIcon2),
                showUIIcon = find(root, R.id.showUIIcon),
                surfaceView = find(root, R.id.surfaceView),
                topBar = find(root, R.id.topBar),
                transformIcon = find(root, R.id.transformIcon),
                transformIcon2 = find(root, R.id.transformIcon2),
                uiLayout = find(root, R.id.uiLayout),
                undoIcon = find(root, R.id.undoIcon),
            )
        }

        private fun <T : View> find(root: View, id: Int): T =
            root.findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
