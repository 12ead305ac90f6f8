/*
 * Asks for confirmation before resetting the favorite brushes, opened from the brushes panel's
 * reset icon. Only the positive button calls FavoriteBrushes.reset, while cancel just closes the
 * dialog without changing anything.
 */
package app.belvenia

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalnono.sketchbook.R

/**
 * Confirmation dialog for resetting the favorite brushes.
 */
class ResetFavoritesDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.reset_favorites)
            .setMessage(R.string.reset_favorites_message)
            .setPositiveButton(R.string.reset_favorites) { _, _ -> FavoriteBrushes.reset() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
