/*
 * Builds a modal dialog that shows a title and body taken from the fragment's arguments, with
 * convert and cancel buttons, and hands the inflated layout to a DialogBuilder as its content.
 * Both arguments must be set before the dialog is created.
 */
package app.dialog

import alerts.AlertSettings
import android.annotation.SuppressLint
import android.app.Dialog
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnono.sketchbook.R
import dialogs.DialogBuilder
import fragments.ModalFragment
import views.ViewLookup

class ConvertToDrawingLayerDialog : ModalFragment() {

    @SuppressLint("InflateParams")
    override fun createDialog(): Dialog {
        // Inflated with no parent because the builder hosts the view as its content, which is the
        // case the lint suppression covers.
        val dialogView = inflater().inflate(R.layout.fragment_covnert_to_drawing_layer, null, false)

        // Each lookup fails at once with a NullPointerException naming the missing resource,
        // rather than failing later on a null view.
        val bodyTextView = ViewLookup.findChild(dialogView, R.id.bodyView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.bodyView))
        val cancelButton = ViewLookup.findChild(dialogView, R.id.cancelButton) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.cancelButton))
        val convertButton = ViewLookup.findChild(dialogView, R.id.convertButton) as Button?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.convertButton))
        val titleTextView = ViewLookup.findChild(dialogView, R.id.titleView) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.titleView))

        val rootLayout = dialogView as LinearLayout
        // Throws if the "title" argument is absent, as does the "body" lookup below.
        val title = requireArgs().getString("title")!!
        titleTextView.text = title
        val body = requireArgs().getString("body")!!
        bodyTextView.text = body

        // One listener type serves both buttons: index 0 marks convert and 1 marks cancel.
        convertButton.setOnClickListener(ConvertDialogClickListener(this, 0))
        cancelButton.setOnClickListener(ConvertDialogClickListener(this, 1))

        val builder = DialogBuilder(hostContext())
        (builder.params as AlertSettings).contentView = rootLayout
        return builder.build()
    }
}
