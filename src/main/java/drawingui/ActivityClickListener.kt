/*
 * Turns clicks on the new-UI phone page's buttons into calls on BaseDrawingActivity, with the
 * action picked by the kind fixed at construction. Brushes-bar icons select a brush through their
 * index instead. Both listeners ignore the clicked view.
 */
package drawingui

import android.view.View
import drawing.NewUiDrawingPage.BrushType
import drawing.NewUiDrawingPage.ImageEditState
import drawing.NewUiDrawingPage.PopupWindowConfiguration

/** The new-UI phone page's buttons: kind picks the page's action (the same as NewExpandedDrawingActivity's buttons). */
class ActivityClickListener(private val activity: BaseDrawingActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = with(activity) {
        // Kinds 0 to 18 each map to one action. Any other kind falls to the else branch and hides
        // the bottom bar, the reverse of kind 1.
        when (kind) {
            0 -> resetTransformation()
            1 -> setBottomBarVisibility(true)
            2 -> openLayersSheet()
            3 -> openMoreOptionsSheet()
            4 -> openBrushPropertiesBuilder()
            5 -> startSmartFill()
            // The brush type is set before the configuration popup is shown, so the popup appears
            // after the type has switched to Drawing (6) or Filling (7).
            6, 7 -> {
                setBrushType(if (kind == 6) BrushType.Drawing else BrushType.Filling)
                showBrushTypeConfigurationPopup()
            }
            8 -> showPopup(PopupWindowConfiguration.eachShapeAlone(BrushType.Drawing, BrushType.MarkerDrawing, BrushType.CalligraphyDrawing, BrushType.NormalDrawing))
            9 -> undo()
            10 -> redo()
            11 -> openColorPickerPopup()
            12 -> showPopup(PopupWindowConfiguration.eachShapeAlone(BrushType.Filling, BrushType.SmoothFilling, BrushType.MarkerFilling, BrushType.UvyFilling, BrushType.Blocks, BrushType.Particles, BrushType.Spray))
            13 -> setBrushType(BrushType.Eraser)
            14 -> setBrushType(BrushType.Smudge)
            15 -> setBringingToFront(true)
            16 -> setImageEditState(ImageEditState.Transform)
            17 -> setImageEditState(ImageEditState.SelectionTool)
            18 -> openAddImageSheet()
            else -> setBottomBarVisibility(false)
        }
    }
}

/** A brushes bar icon: its index is the brush id. */
class BrushClickListener(private val activity: BaseDrawingActivity, private val index: Int, private val kind: Int) : View.OnClickListener {
    /**
     * The index is passed straight through as the brush id: the icon at index 3 calls
     * setBrushId(3).
     */
    override fun onClick(view: View) = activity.setBrushId(index)
}
