package app.dialogs

import android.view.View
import altezo.fill.FillContent
import app.colorpicker.target.FillColorTarget
import app.drawing.RenderThreadHelpers
import app.drawing.events.DrawingPageActivity
import app.util3.applyFillExtension
import com.google.android.gms.internal.play_billing.p0_2
import drawing.environment.BaseEnvironment

/**
 * A fill node dialog's option: 0 opens the page's colour picker on the fill (its colour target sets
 * the selected node's colour), 1 deletes the selected node (EnvironmentAction 21 of the merged
 * holder, which stays out: only a gradient with more than two nodes loses one). Either closes the
 * dialog.
 */
class FillDialogClickListener(val dialog: FillToolNodeDialog, val option: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = (dialog.G() as DrawingPageActivity).viewModel
        if (option == 0) {
            viewModel.showColorPicker(FillColorTarget(viewModel.environment))
        } else {
            RenderThreadHelpers.withRenderer(viewModel.environment) { environment ->
                environment as BaseEnvironment
                val fill = p0_2.I(environment)
                if (fill != null && fill.content.contentType != FillContent.Type.Color) {
                    val selected = fill.selectedNodeIdx
                    if (selected >= 0 && selected < fill.content.nodesCount && fill.content.nodesCount > 2) {
                        fill.deleteSelectedNode()
                        applyFillExtension(environment)
                    }
                }
                Unit
            }
        }
        dialog.M(false, false)
    }
}
