/*
 * Builds a modal dialog offering line, oval and curve shape guides and can report a chosen option
 * back as a fragment result. Clicks on the options go to one listener type told apart by index.
 * setSelectedOption packs an index under "selected_option", sends it keyed by "ShapeGuidesDialog",
 * then closes the dialog.
 */
package app.dialog

import alerts.AlertSettings
import android.annotation.SuppressLint
import android.app.Dialog
import android.widget.LinearLayout
import com.google.android.gms.internal.measurement.d2_2
import com.dalnono.lantalio.drawing.views.OptionView
import com.dalnono.sketchbook.R
import dialogs.DialogBuilder
import fragments.ModalFragment
import results.SwitchComponents
import views.ViewLookup

class ShapeGuidesDialog : ModalFragment() {

    @SuppressLint("InflateParams")
    override fun createDialog(): Dialog {
        val dialogView = inflater().inflate(R.layout.fragment_shape_guides, null, false)

        // Missing views throw with the resource name.
        val curveGuideOption = ViewLookup.findChild(dialogView, R.id.curveItem) as OptionView?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.curveItem))
        val lineGuideOption = ViewLookup.findChild(dialogView, R.id.lineItem) as OptionView?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.lineItem))
        val ovalGuideOption = ViewLookup.findChild(dialogView, R.id.ovalItem) as OptionView?
            ?: throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(R.id.ovalItem))

        val rootLayout = dialogView as LinearLayout
        // Index 0 is line, 1 is oval and 2 is curve.
        lineGuideOption.setOnClickListener(ShapeGuideClickListener(this, 0))
        ovalGuideOption.setOnClickListener(ShapeGuideClickListener(this, 1))
        curveGuideOption.setOnClickListener(ShapeGuideClickListener(this, 2))

        val builder = DialogBuilder(hostContext())
        (builder.params as AlertSettings).contentView = rootLayout
        return builder.build()
    }

    /**
     * The result is sent before the dialog closes, and a receiver must listen under the
     * "ShapeGuidesDialog" key to get it.
     */
    fun setSelectedOption(option: Int) {
        val options = arrayOf("selected_option" to option)
        SwitchComponents.sendResult(this, "ShapeGuidesDialog", d2_2.j(options))
        closeDialog(false, false)
    }
}
