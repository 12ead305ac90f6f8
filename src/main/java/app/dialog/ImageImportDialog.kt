/*
 * Builds a modal dialog offering two image sources, files and camera, whose clicks go to one
 * listener type told apart by index. The inflated layout becomes the DialogBuilder's content.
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

class ImageImportDialog : ModalFragment() {

    @SuppressLint("InflateParams")
    override fun createDialog(): Dialog {
        // No parent is given because the builder hosts the view, which the lint suppression
        // covers.
        val dialogView = inflater().inflate(R.layout.fragment_image_import, null, false)

        // Absent views fail at once with the resource name.
        val cameraOption = ViewLookup.findChild(dialogView, R.id.cameraItem) as OptionView?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.cameraItem))
        val filesOption = ViewLookup.findChild(dialogView, R.id.filesItem) as OptionView?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.filesItem))

        val rootLayout = dialogView as LinearLayout
        // Index 0 is files and 1 is camera.
        filesOption.setOnClickListener(ImageImportClickListener(this, 0))
        cameraOption.setOnClickListener(ImageImportClickListener(this, 1))

        val builder = DialogBuilder(hostContext())
        (builder.params as AlertSettings).contentView = rootLayout
        return builder.build()
    }
}
