package app.drawings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes trashed drawings for good: those of the selection, or every one when the trash is
 * emptied (whose event the caller logs).
 */
class TrashActionJob(
    private val fromSelection: Boolean,
    private val viewModel: FolderTrashViewModel,
    private val ids: List<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fromSelection) {
            viewModel.logEvent("delete_drawings_forever", "count" to ids.size)
        }
        viewModel.deleteForever(ids)
    }
}
