package app.dialogs

import android.view.View
import app.colorpicker.target.FillColorTarget
import app.drawing.RenderThreadHelpers
import app.drawing.events.DrawingPageActivity
import app.brush.settings.EnvironmentAction

/**
 * A fill node dialog's option: 0 opens the page's colour picker on the fill (its colour target sets
 * the selected node's colour), 1 deletes the selected node (app.brush.settings.EnvironmentAction 21:
 * only a gradient with more than two nodes loses one). Either closes the dialog.
 */
class FillDialogClickListener(val dialog: FillToolNodeDialog, val option: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = (dialog.G() as DrawingPageActivity).viewModel
        if (option == 0) {
            viewModel.showColorPicker(FillColorTarget(viewModel.environment))
        } else {
            RenderThreadHelpers.withRenderer(viewModel.environment, EnvironmentAction(21))
        }
        dialog.M(false, false)
    }
}
