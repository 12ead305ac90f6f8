package app.dialogs

import android.view.View

/**
 * A fill node dialog's option, posted as the "FillToolNodeDialog" result (selected_option 0: edit the
 * node's colour, 1: delete the node) that the fill panel (MoreOptionsController mode 1, Logger2 21)
 * handles; either closes the dialog.
 */
class FillDialogClickListener(val dialog: FillToolNodeDialog, val option: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        E0.d_2.H(dialog, "FillToolNodeDialog", a.a_2.w("selected_option" to option))
        dialog.M(false, false)
    }
}
