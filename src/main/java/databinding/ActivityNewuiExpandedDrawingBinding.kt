/*
 * Binds the views of the new-UI tablet drawing layout. inflate builds the root LinearLayout with
 * no parent, and the constructor then looks up each child view by id into a public field. Every
 * lookup goes through find, so a layout lacking any of these ids makes construction fail with a
 * NullPointerException that names the missing resource, instead of leaving a null field. The
 * fields are set in declaration order during construction, after root is assigned, so each find
 * already has a root to search.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalnono.lantalio.drawing.views.ColorView
import com.dalnono.lantalio.drawing.views.DrawingToolView
import com.dalnono.lantalio.drawing.views.RasmSurfaceView
import com.dalnono.sketchbook.R
import com.google.android.material.progressindicator.CircularProgressIndicator

/** The views of the new-UI tablet drawing page (R.layout.activity_newui_expanded_drawing) that NewExpandedDrawingActivity uses. */
class ActivityNewuiExpandedDrawingBinding(@JvmField val root: LinearLayout) {
    /**
     * Each field takes the declared type from its find call, so Kotlin casts the found view at
     * assignment; a view of another class there throws ClassCastException.
     */
    @JvmField val adViewContainer: FrameLayout = find(R.id.adViewContainer)
    @JvmField val addImageIcon: ImageView = find(R.id.addImageIcon)
    @JvmField val addImageIcon2: ImageView = find(R.id.addImageIcon2)
    @JvmField val backExtensionsUIContainer: FrameLayout = find(R.id.backExtensionsUIContainer)
    @JvmField val blendIcon: ImageView = find(R.id.blendIcon)
    @JvmField val brush1Icon: DrawingToolView = find(R.id.brush1Icon)
    @JvmField val brush2Icon: DrawingToolView = find(R.id.brush2Icon)
    @JvmField val brush3Icon: DrawingToolView = find(R.id.brush3Icon)
    @JvmField val brush4Icon: DrawingToolView = find(R.id.brush4Icon)
    @JvmField val brush5Icon: DrawingToolView = find(R.id.brush5Icon)
    /**
     * The field and resource names differ here: the layout id is brush_config_icon.
     */
    @JvmField val brushConfigIcon: ImageView = find(R.id.brush_config_icon)
    @JvmField val brushIcon: ImageView = find(R.id.brushIcon)
    @JvmField val colorfulFillIcon: DrawingToolView = find(R.id.colorfulFillIcon)
    @JvmField val drawingLoadingIndicator: CircularProgressIndicator = find(R.id.drawingLoadingIndicator)
    @JvmField val eraserIcon: ImageView = find(R.id.eraserIcon)
    @JvmField val fillIcon: ImageView = find(R.id.fillIcon)
    @JvmField val frontExtensionsUIContainer: FrameLayout = find(R.id.frontExtensionsUIContainer)
    @JvmField val hideUIIcon: ImageView = find(R.id.hideUIIcon)
    @JvmField val layersIcon: ImageView = find(R.id.layersIcon)
    @JvmField val moreOptionsIcon: ImageView = find(R.id.moreOptionsIcon)
    @JvmField val redoIcon: ImageView = find(R.id.redoIcon)
    @JvmField val resetTransformationIcon: ImageView = find(R.id.resetTransformationIcon)
    @JvmField val safetySpaceView: View = find(R.id.safety_space_view)
    @JvmField val selectedColorView: ColorView = find(R.id.selectedColorView)
    @JvmField val selectionToolIcon: ImageView = find(R.id.selectionToolIcon)
    @JvmField val selectionToolIcon2: ImageView = find(R.id.selectionToolIcon2)
    @JvmField val showUIIcon: ImageView = find(R.id.showUIIcon)
    @JvmField val smudgeIcon: ImageView = find(R.id.smudgeIcon)
    @JvmField val surfaceView: RasmSurfaceView = find(R.id.surfaceView)
    @JvmField val transformIcon: ImageView = find(R.id.transformIcon)
    @JvmField val transformIcon2: ImageView = find(R.id.transformIcon2)
    @JvmField val uiLayout: LinearLayout = find(R.id.uiLayout)
    @JvmField val undoIcon: ImageView = find(R.id.undoIcon)

    /**
     * Searches only under root. On a miss, getResourceName turns the numeric id into its full
     * package:id/entry name for the message, so a missing adViewContainer reports
     * ":id/adViewContainer" after its package.
     */
    private fun <T : View> find(id: Int): T =
        root.findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    companion object {
        // Inflates with no parent and attachToRoot false, so the caller has to set or add root
        // itself. The cast throws if the layout's top view is not a LinearLayout.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityNewuiExpandedDrawingBinding(inflater.inflate(R.layout.activity_newui_expanded_drawing, null, false) as LinearLayout)
    }
}
