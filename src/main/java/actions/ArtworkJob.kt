package actions

import app.drawings.FolderTrashViewModel
import items.DrawingItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Restores one trashed drawing (the restore dialog of the trash grid). */
class ArtworkJob(
    private val viewModel: FolderTrashViewModel,
    private val drawing: DrawingItem,
    completion: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restoreFromTrash(listOf(drawing))
    }
}
