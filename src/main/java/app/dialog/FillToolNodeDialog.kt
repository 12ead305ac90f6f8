/*
 * Builds a modal dialog with two options for a fill tool node, change color and delete, whose
 * clicks go to one listener type told apart by index.
 */
package app.dialog

import alerts.AlertSettings
import android.annotation.SuppressLint
import android.app.Dialog
import android.widget.LinearLayout
import com.dalnono.lantalio.drawing.views.OptionView
import com.dalnono.sketchbook.R
import dialogs.DialogBuilder
import fragments.ModalFragment
import views.ViewLookup

class FillToolNodeDialog : ModalFragment() {

    @SuppressLint("InflateParams")
    override fun createDialog(): Dialog {
        val dialogView = inflater().inflate(R.layout.fragment_fill_tool_node, null, false)

        // Missing views throw a NullPointerException naming the resource ID.
        val deleteNodeItem = ViewLookup.findChild(dialogView, R.id.deleteNodeView) as OptionView?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.deleteNodeView))
        val changeColorItem = ViewLookup.findChild(dialogView, R.id.editColorView) as OptionView?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.editColorView))

        // The layout's root must be a LinearLayout, or this cast throws.
        val rootLayout = dialogView as LinearLayout
        // Index 0 is change color and 1 is delete.
        changeColorItem.setOnClickListener(FillNodeClickListener(this, 0))
        deleteNodeItem.setOnClickListener(FillNodeClickListener(this, 1))

        val builder = DialogBuilder(hostContext())
        (builder.params as AlertSettings).contentView = rootLayout
        return builder.build()
    }
}
