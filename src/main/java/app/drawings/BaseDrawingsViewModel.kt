/*
 * Holds shared state for long-running drawing operations: a title resource id and a nullable
 * progress fraction that Compose can observe, plus the task currently running. The restore and
 * trash operations set a title and progress 0, copy each value from a TaskPoster flow into
 * progress, then reset the title to 0 and progress to null. A zero title with null progress
 * therefore means no operation is showing. exportDrawings launches its task in viewModelScope, and
 * prepareShareUris waits for a dispatched action before turning preview files into content URIs.
 */
package app.drawings

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.drawing.actions.ActionLambda
import app.drawing.actions2.DispatchAction
import app.editor.EnvironmentActions
import exports.ExportDrawingsTask
import items.DrawingItem
import app.curve.TextureRegion
import app.compose2.TaskRunner
import app.drawing.tasks.TaskPoster
import app.ui.AppUtils
import com.google.android.gms.internal.measurement.d2_2
import com.dalnono.lantalio.gallery.model.ExportFormat
import com.dalnono.sketchbook.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class BaseDrawingsViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Set by DrawingsTransferTask while a copy or import runs, and cleared when that transfer
     * finishes.
     */
    @JvmField
    var activeTask: TextureRegion? = null

    val titleResId = mutableIntStateOf(0)
    val progress = mutableStateOf<Float?>(null)

    /**
     * Open so that a subclass can add parameters before forwarding; DrawingsGalleryViewModel
     * prepends a source_page pair.
     */
    open fun logEvent(event: String, vararg params: Pair<String, Any?>) {
        d2_2.q0(event, *params)
    }

    fun setTitleRes(res: Int) {
        titleResId.intValue = res
    }

    fun setProgress(fraction: Float?) {
        progress.value = fraction
    }

    /**
     * The returned Job lets the caller cancel the export, and onTaskCreated is handed to the task
     * unchanged.
     */
    fun exportDrawings(drawings: List<DrawingItem>, format: ExportFormat, onTaskCreated: ((String) -> Any?)?): Job =
        viewModelScope.launch {
            ExportDrawingsTask(this@BaseDrawingsViewModel, format, drawings, onTaskCreated)()
        }

    suspend fun prepareShareUris(drawings: List<DrawingItem>): List<Uri> {
        logEvent("share_drawings", "count" to drawings.size)
        // collect() with no body only waits for the flow to finish, so preview lookup starts after
        // the action completes.
        TaskPoster.runWithProgress(DispatchAction(13, ArrayList(drawings.map { it.id }))).flow.collect()
        val context = getApplication<Application>()
        // Drawings without a preview file are dropped, so three drawings may yield fewer URIs; the
        // authority must match the FileProvider declared for this package.
        return drawings.mapNotNull { AppUtils.findDrawingPreview(it.id) }
            .map { FileProvider.getUriForFile(context, context.packageName + ".fileprovider", it) }
    }

    suspend fun restoreDrawings(drawings: List<DrawingItem>) {
        titleResId.value = R.string.dialog_title_restoring_drawings
        progress.value = 0f
        val ids = drawings.map { it.id }
        val timestamps = drawings.map { it.timestamp }
        // Each emitted fraction overwrites progress, so the last emission stays visible until the
        // reset below.
        TaskPoster.forEachWithProgress(ids, true, true, ActionLambda(7, timestamps, ids)).flow.collect { p ->
            progress.value = p
        }
        // These resets run only after the flow completes; a thrown exception or cancellation skips
        // them.
        titleResId.value = 0
        progress.value = null
    }

    suspend fun moveDrawingsToTrash(drawings: List<DrawingItem>, folders: List<Any>) {
        logEvent("move_drawings_to_trash", "items_count" to drawings.size, "folders_count" to folders.size)
        titleResId.value = R.string.dialog_title_moving_drawings_to_trash
        progress.value = 0f
        val ids = drawings.map { it.id }
        TaskPoster.forEachWithProgress(ids, true, true, EnvironmentActions(29)).flow.collect { p ->
            progress.value = p
        }
        // Waits for the folder task's result before clearing the dialog state, even when folders
        // is empty.
        TaskPoster.submit(2, TaskRunner(2, folders), true).channel.receive()
        titleResId.value = 0
        progress.value = null
    }
}
