/*
 * Copies drawings into a folder or imports documents from URIs as a suspend lambda, reporting
 * through a BaseDrawingsViewModel. Mode 0 sends the ids of the drawings. Any other mode reads each
 * URI's display name and pairs the title with a per-URI action. Both branches store the returned
 * task in vm.activeTask and forward every progress value to the view model. When the flow
 * completes, they clear the title, the task and the progress.
 */
package app.drawings

import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import app.callbacks.EnvironmentAction
import app.drawing.actions2.DispatchAction
import altezo.rasmio.RasmIOConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import items.DrawingItem
import app.drawing.tasks.TaskPoster
import utils.IoUtils
import com.dalnono.sketchbook.R

class DrawingsTransferTask(
    private val vm: BaseDrawingsViewModel,
    private val items: List<Any>,
    private val folder: String,
    completion: Continuation<*>?,
    private val mode: Int // 0 copies drawings into the folder, 1 imports them from uris
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Items must be DrawingItem in mode 0 and Uri otherwise; a wrong type throws
        // ClassCastException from the casts below.
        if (mode == 0) {
            vm.logEvent("copy_drawings", "count" to items.size)
            vm.setTitleRes(R.string.dialog_title_copying_drawings)
            val itemsList = items.map { (it as DrawingItem).id }
            // activeTask is stored before collecting, so it points to the running task for the
            // whole transfer.
            TaskPoster.forEachWithProgressDefault(ArrayList(itemsList), EnvironmentAction(folder, 3), 4).also { vm.activeTask = it }
                .flow.collect { p -> vm.setProgress(p) }
        } else {
            vm.setTitleRes(R.string.dialog_title_importing_drawings)
            val actionsList = items.map { uri ->
                val u = uri as Uri
                var name: String? = null
                val resolver = RasmIOConfig.context.contentResolver
                var cursor: Cursor? = null
                try {
                    val columns = arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME)
                    // If query returns null, cursor!! throws inside the try and the catch logs it,
                    // leaving name null.
                    cursor = resolver.query(u, columns, null, null, null)
                    if (cursor!!.moveToFirst() && !cursor.isNull(0)) {
                        name = cursor.getString(0)
                    }
                } catch (ignored: Exception) {
                    Log.w("DocumentFile", "Failed query: $ignored")
                } finally {
                    try {
                        // A RuntimeException from closing propagates and aborts the import; other
                        // exceptions are swallowed.
                        cursor?.let { IoUtils.close(it) }
                    } catch (rethrown: RuntimeException) {
                        throw rethrown
                    } catch (ignored: Exception) {
                    }
                }
                // Example: display name "Sketch.rasm" gives title "Sketch"; without a name, the
                // last path segment is used, then an empty title.
                val title = (name ?: u.lastPathSegment ?: "").removeSuffix(".rasm")
                Pair(title, DispatchAction(15, u))
            }
            TaskPoster.forEachWithProgressDefault(ArrayList(actionsList), EnvironmentAction(folder, 4), 4).also { vm.activeTask = it }
                .flow.collect { p -> vm.setProgress(p) }
        }
        // Runs after either branch, but only once its flow has completed normally.
        vm.setTitleRes(0)
        vm.activeTask = null
        vm.setProgress(null)
    }

}
