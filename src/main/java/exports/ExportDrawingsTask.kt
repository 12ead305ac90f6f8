package exports

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.actions.ActionTask
import app.callbacks.SwitchLambda
import app.drawing.actions.ActionLambda
import app.drawing.tasks.TaskPoster
import app.drawings.BaseDrawingsViewModel
import app.drawings.FloatPreferenceCollector
import app.drawings.ImageExportMapper
import com.dalnono.lantalio.gallery.model.ExportFormat
import drawing.DrawingPath
import items.DrawingItem

/**
 * Exports drawings on the task thread, with progress: PNG, JPEG and WebP pictures into the media
 * store, or .rasm archives into the streams that createRasmFile opens for the drawings' names.
 */
class ExportDrawingsTask(
    private val viewModel: BaseDrawingsViewModel,
    private val format: ExportFormat,
    private val drawings: List<DrawingItem>,
    private val createRasmFile: ((String) -> Any?)?
) {
    suspend operator fun invoke() {
        val paths = ArrayList(drawings.map { it.id })
        val task = if (format == ExportFormat.Rasm) {
            val openStream = { path: Any? -> createRasmFile!!((path as DrawingPath).name) }
            TaskPoster.runWithProgress(ActionTask(13, paths, openStream))
        } else {
            // The media store Uris of the exported pictures are gathered on the main thread.
            val uris = ArrayList<Uri>()
            val onUri = ActionLambda(8, uris, Handler(Looper.getMainLooper()))
            val export = when (format) {
                ExportFormat.PNG -> SwitchLambda(12, ImageExportMapper(onUri, 0))
                ExportFormat.JPG -> SwitchLambda(14, ImageExportMapper(onUri, 1))
                else -> SwitchLambda(13, ImageExportMapper(onUri, 2))
            }
            TaskPoster.forEachWithProgress(paths, false, false, export)
        }
        viewModel.activeTask = task
        task.flow.collect(FloatPreferenceCollector(viewModel, 0))
        viewModel.activeTask = null
        viewModel.setProgress(null)
    }
}
