package app.drawings

import altezo.rasmio.RasmDirs
import altezo.rasmio.RasmState
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.drawing.tasks.FolderCreationTask
import app.render.ActionWrapper
import app.drawing.tasks.TaskPoster
import app.gallery.navigation.AppPrefs
import app.ui.AppUtils
import app.files.DrawingFiles
import app.sketchbook.ui.CanvasSize
import com.dalnono.lantalio.gallery.model.GalleryItemsOrder
import drawing.DrawingPath
import gallerysort.GallerySorter
import items.DrawingItem
import items.FolderItem
import items.LibraryItem
import logging.EventLogging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The gallery grid of one folder ("root" is the gallery itself, which also lists the other
 * folders): its items in the stored order, the selection, and the actions on them.
 */
class DrawingsViewModel(application: Application, folder: String) : BaseDrawingsViewModel(application) {

    /** The folder shown; renaming the folder changes it. */
    @JvmField
    val folderName = MutableLiveData(folder)

    /** The stored sort order of the gallery (gallery_items_order). */
    @JvmField
    val sortOrder = MutableStateFlow(
        AppPrefs.prefs.getString("gallery_items_order", null)?.let { GalleryItemsOrder.valueOf(it) }
            ?: GalleryItemsOrder.DateDescending
    )

    /** The items of the folder, sorted; null until the drawings directory was listed. */
    @JvmField
    val items = androidx.lifecycle.G_2(null)

    @JvmField
    val selectedItems = androidx.lifecycle.G_2(emptySet<LibraryItem>())

    @JvmField
    val showHints = androidx.lifecycle.G_2(null)

    @JvmField
    val events = androidx.lifecycle.G_2(null)

    init {
        // A new gallery screen lists the drawings (and purges the trash of old drawings) once.
        TaskPoster.submit(1, ActionWrapper(10, { name: String, params: Bundle -> EventLogging.logEvent(name, params) }), false)
        viewModelScope.launch { sortOrder.collect(GalleryOrderCollector(this@DrawingsViewModel, 0)) }
        viewModelScope.launch { RasmState.drawings.collect(GalleryOrderCollector(this@DrawingsViewModel, 1)) }
    }

    fun getFolderName(): String = folderName.value!!

    fun toggleSelection(item: LibraryItem) {
        val selected = selectedItems.value as Set<LibraryItem>
        selectedItems.value = if (item in selected) selected - item else selected + item
    }

    fun clearSelection() {
        selectedItems.value = emptySet<LibraryItem>()
    }

    /** Creates an empty drawing of the given size in the folder and returns its path. */
    suspend fun createDrawing(size: CanvasSize): DrawingPath {
        val path = DrawingPath(getFolderName(), System.currentTimeMillis().toString(), 1)
        val layer = "{\"layerType\":\"drawing\",\"textureWidth\":${size.width},\"textureHeight\":${size.height}," +
            "\"textureLeft\":0,\"textureTop\":0}"
        TaskPoster.submit(0, {
            DrawingFiles.writeTextAtomically(
                File(DrawingFiles.getVersionDir(path, RasmDirs.drawingsDir()), "drawing.json"),
                "{\"width\":${size.width},\"height\":${size.height},\"layers\":[$layer]}"
            )
        }, true).channel.receive()
        return path
    }

    /** Creates a folder in the drawings directory. */
    suspend fun createFolder(name: String) {
        TaskPoster.submit(0, FolderCreationTask(name, 0), true).channel.receive()
    }

    /** Moves the selected drawings and folders (with their drawings) to the trash. */
    suspend fun deleteDrawings() {
        val selected = ArrayList(selectedItems.value as Set<LibraryItem>)
        clearSelection()
        val folders = selected.filterIsInstance<FolderItem>().map { it.name }
        moveDrawingsToTrash(app.ui2.SketchbookUtils.flattenItems(selected), folders)
    }

    companion object {
        /** The GPU's maximum texture size, read once at start-up (CleanupTask). */
        @JvmField
        var sharedCount: Int? = null

        /** Lists the items of the view model's folder from the current listing, in its order. */
        @JvmStatic
        fun refreshLists(viewModel: DrawingsViewModel) {
            val folders = RasmState.drawings.value ?: return
            viewModel.items.postValue(
                GallerySorter.sort(AppUtils.itemsInFolder(viewModel.getFolderName(), folders), viewModel.sortOrder.value)
            )
        }
    }
}
