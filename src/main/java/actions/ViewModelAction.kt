package actions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.drawings.DrawingsViewModel
import app.drawings.FolderTrashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Acts on the selection of a grid, then offers to undo it in a snackbar. 7: restores the selected
 * trashed drawings (undo moves them back to the trash, and deletes the folders the restore made). 8: moves the selected drawings and folders
 * to the trash (undo restores them).
 */
class ViewModelAction(
    private val viewModel: Any,
    private val snackbarState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                val trash = viewModel as FolderTrashViewModel
                val selected = ArrayList(trash.selectedItems.value as Set<items.LibraryItem>)
                // the folders that the restore makes in the gallery: the undo deletes them again
                val made = selected.filterIsInstance<items.FolderItem>().map { it.name } - altezo.rasmio.RasmState.drawings.value.orEmpty().map { it.name }.toSet()
                trash.selectedItems.value = emptySet<items.LibraryItem>()
                trash.restoreFromTrash(selected)
                if (snackbarState.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) {
                    trash.moveToTrash(app.ui2.SketchbookUtils.flattenItems(selected), made)
                }
            }
            8 -> {
                val gallery = viewModel as DrawingsViewModel
                val selected = ArrayList(gallery.selectedItems.value as Set<items.LibraryItem>)
                gallery.deleteDrawings()
                if (snackbarState.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) {
                    gallery.restoreDrawings(app.ui2.SketchbookUtils.flattenItems(selected))
                }
            }
            else -> throw IllegalArgumentException("kind = $kind")
        }
    }
}
