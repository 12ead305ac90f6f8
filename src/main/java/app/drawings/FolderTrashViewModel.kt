package app.drawings

import altezo.rasmio.RasmState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.curve.TextureRegion
import app.drawing.actions.ActionLambda
import app.drawing.tasks.TaskPoster
import app.editor.EnvironmentActions
import app.gallery.navigation.AppPrefs
import app.ui.AppUtils
import app.compose2.TaskRunner
import com.dalnono.lantalio.gallery.model.GalleryItemsOrder
import com.dalnono.sketchbook.R
import gallerysort.GallerySorter
import items.DrawingItem
import items.LibraryItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.EventLogging

/**
 * The trash grid of one folder ("root" is the trash itself, which also lists the trashed folders):
 * restore, delete forever, empty the trash.
 */
class FolderTrashViewModel(@JvmField val folderName: String) : ViewModel() {

    @JvmField
    val itemsOrder = MutableStateFlow(
        AppPrefs.prefs.getString("gallery_items_order", null)?.let { GalleryItemsOrder.valueOf(it) }
            ?: GalleryItemsOrder.DateDescending
    )

    /** The folder's trashed items, sorted, from the trash listing that the gallery's opening posts (ActionWrapper 10). */
    @JvmField
    val items = androidx.lifecycle.G_2(emptyList<LibraryItem>())

    @JvmField
    val selectedItems = androidx.lifecycle.G_2(emptySet<LibraryItem>())

    /** 0 when no task runs, else the string resource of the running task's title. */
    @JvmField
    val progressMessage = mutableIntStateOf(0)

    @JvmField
    val progress = mutableStateOf<Float?>(null)

    /** The running delete-forever task, which the progress dialog can cancel. */
    @JvmField
    var deleteOperation: TextureRegion? = null

    init {
        viewModelScope.launch { itemsOrder.collect(GalleryPrefsCollector(this@FolderTrashViewModel, 0)) }
        viewModelScope.launch { RasmState.trash.collect(GalleryPrefsCollector(this@FolderTrashViewModel, 1)) }
    }

    fun logEvent(event: String, vararg params: Pair<String, Any?>) {
        EventLogging.logEvent(event, bundleOf(*params))
    }

    fun setAlpha(fraction: Float?) {
        progress.value = fraction
    }

    fun toggleSelection(item: LibraryItem) {
        val selected = selectedItems.value as Set<LibraryItem>
        selectedItems.value = if (item in selected) selected - item else selected + item
    }

    /** A long click starts (or changes) the selection. */
    fun reverseItemSelection(item: LibraryItem) {
        toggleSelection(item)
    }

    /** Moves the given trashed drawings (and the drawings of the given folders) back. */
    suspend fun restoreFromTrash(restored: Collection<LibraryItem>) {
        val drawings = app.ui2.SketchbookUtils.flattenItems(restored)
        progressMessage.intValue = R.string.dialog_title_restoring_drawings
        progress.value = 0f
        val ids = drawings.map { it.id }
        TaskPoster.forEachWithProgress(ids, true, true, ActionLambda(7, drawings.map { it.timestamp }, ids)).flow
            .collect(GalleryPrefsCollector(this, 2))
        progressMessage.intValue = 0
        progress.value = null
    }

    /** Undoes a restore: moves the restored drawings back to the trash. */
    suspend fun moveToTrash(drawings: List<DrawingItem>, folders: List<String>) {
        progressMessage.intValue = R.string.dialog_title_moving_drawings_to_trash
        progress.value = 0f
        TaskPoster.forEachWithProgress(drawings.map { it.id }, true, true, EnvironmentActions(29)).flow
            .collect(GalleryPrefsCollector(this, 3))
        TaskPoster.submit(2, TaskRunner(2, folders), true).channel.receive()
        progressMessage.intValue = 0
        progress.value = null
    }

    /** Deletes the given trashed drawings for good. */
    suspend fun deleteForever(ids: List<*>) {
        val task = TaskPoster.forEachWithProgress(ids, false, true, EnvironmentActions(28))
        deleteOperation = task
        task.flow.collect(GalleryPrefsCollector(this, 4))
        deleteOperation = null
        progress.value = null
    }

    /** Deletes the selected drawings and folders for good. */
    suspend fun deleteSelectedFileSystemNodes() {
        val selected = ArrayList(selectedItems.value as Set<LibraryItem>)
        selectedItems.value = emptySet<LibraryItem>()
        deleteForever(app.ui2.SketchbookUtils.extractIds(selected))
    }

    companion object {
        /** Lists the items of the view model's trash folder from the current listing, in its order. */
        @JvmStatic
        fun reloadItems(viewModel: FolderTrashViewModel) {
            val folders = RasmState.trash.value ?: return
            viewModel.items.postValue(
                GallerySorter.sort(AppUtils.itemsInFolder(viewModel.folderName, folders), viewModel.itemsOrder.value)
            )
        }
    }
}
