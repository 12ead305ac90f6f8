package app.belvenia

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnono.sketchbook.databinding.DialogFavoriteBrushOptionsBinding

/**
 * Dialog showing actions for a favorite brush (edit icon / remove).
 */
class FavoriteBrushOptionsDialog : DialogFragment() {

    /**
     * Creates the favorite brush options dialog.
     * - If `brush_id` is missing, creating the dialog will throw an exception.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws without "brush_id". The same key is passed on to BrushIconPickerDialog.
        val brushId = requireArguments().getString(ARG_BRUSH_ID)!!
        val binding = DialogFavoriteBrushOptionsBinding.inflate(layoutInflater)

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
        binding.editIconItem.setOnClickListener {
            // Shown through the parent manager rather than this dialog's child manager, so
            // dismissing this dialog next does not take the picker with it.
            BrushIconPickerDialog()
                .apply { arguments = bundleOf(ARG_BRUSH_ID to brushId) }
                .show(parentFragmentManager, null)
            dismiss()
        }
        binding.removeItem.setOnClickListener {
            // Removal happens immediately, with no confirmation, and closes the dialog.
            FavoriteBrushes.remove(brushId)
            dismiss()
        }
        return dialog
    }

    companion object {
        private const val ARG_BRUSH_ID = "brush_id"
    }
}
