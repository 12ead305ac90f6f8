package app.drawings

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.dalnono.lantalio.gallery.model.GalleryItemsOrder
import items.DrawingItem
import items.FolderItem
import android.os.Bundle
import app.drawing.tasks.TaskPoster
import app.render.ActionWrapper
import logging.EventLogging
import altezo.rasmio.RasmState
import app.gallery.navigation.ResultCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DrawingsGalleryViewModel(
        application: Application,
        val folder: String,
        val order: GalleryItemsOrder
) : BaseDrawingsViewModel(application) {

    val drawings = mutableStateOf<List<DrawingItem>>(emptyList())

    /** The listing task that DispatchAction 11 asks to stop. */
    @JvmField
    var loadTask: app.curve.TextureRegion? = null

    init {
        // Runs once per view model; until loading finishes, drawings stays an empty list.
        viewModelScope.launch { drawings.value = loadGalleryDrawings(folder, order) }
    }

    /**
     * Each listing of the drawings directory republishes the folder's drawings (ResultCollector 4); the listing never ends.
     * A pager that comes back on its own (the process ended while it was open) lists the drawings as a gallery screen does.
     */
    private suspend fun loadGalleryDrawings(folder: String, order: GalleryItemsOrder): List<DrawingItem> {
        if (RasmState.drawings.value == null) TaskPoster.submit(1, ActionWrapper(10, { name: String, params: Bundle -> EventLogging.logEvent(name, params) }), false)
        RasmState.drawings.filterNotNull().collect((ResultCollector(4, this) as Any) as FlowCollector<List<FolderItem>>)
        return drawings.value
    }

    override fun logEvent(event: String, vararg params: Pair<String, Any?>) {
        super.logEvent(event, *buildList {
            // Every event from this screen carries the source page tag ahead of the caller's own
            // params.
            add("source_page" to "drawings_pager")
            addAll(params)
        }.toTypedArray())
    }

    suspend fun prepareDrawings(item: DrawingItem): Job {
        val items = listOf(item)
        // Trashing finishes before this returns. The returned job, once started, restores the same
        // single item.
        moveDrawingsToTrash(items, emptyList())
        // Not started until the caller starts it.
        return viewModelScope.launch(start = CoroutineStart.LAZY) {
            restoreDrawings(items)
        }
    }

}
