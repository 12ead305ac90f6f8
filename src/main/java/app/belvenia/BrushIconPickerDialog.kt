package app.belvenia

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnono.sketchbook.R
import com.dalnono.sketchbook.databinding.DialogBrushIconPickerBinding
import Qb.ViewUtils
import app.brushes.BrushIconAdapter
import app.drawing.actions.ActionLambda
import app.util.ViewSlots

/**
 * Dialog for picking the icon of a brush.
 */
class BrushIconPickerDialog : c2.m_2() {

    /**
     * Builds the icon picker dialog.
     * - If `brush_id` is missing, creating the dialog will throw an exception.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws when the dialog has no "brush_id" argument. The id is captured here, so the
        // chosen icon is stored for that brush.
        val brushId = requireArguments().getString(ARG_BRUSH_ID)!!
        val rvIcons = DialogBrushIconPickerBinding.inflate(layoutInflater).root
        com.bumptech.glide.d_2.x0(rvIcons, ViewUtils.dpToRoundedPx(56))
        val inflater = layoutInflater
        // Each pick saves the icon and closes the dialog right away, so one opening picks one icon.
        rvIcons.adapter = BrushIconAdapter(ViewSlots(0, inflater, ActionLambda(20, brushId, this)))

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.pick_brush_icon)
            .setView(rvIcons)
            .create()
    }

    companion object {
        private const val ARG_BRUSH_ID = "brush_id"
    }
}
