package exports

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.actions.ActionTask
import app.callbacks.SwitchLambda
import app.drawing.actions.ActionLambda
import app.drawing.tasks.TaskPoster
import app.drawings.ImageExportMapper
import app.drawings.BaseDrawingsViewModel
import app.drawings.FloatPreferenceCollector
import app.ui.editor.ValueMapper
import com.dalnono.lantalio.gallery.model.ExportFormat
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
    /** The media store Uris of the exported pictures, gathered on the main thread. */
    val exportedUris = ArrayList<Uri>()

    suspend operator fun invoke() {
        val paths = ArrayList(drawings.map { it.id })
        val task = if (format == ExportFormat.Rasm) {
            val openStream = ValueMapper(createRasmFile as ((Any?) -> Any?)?, 5)
            TaskPoster.runWithProgress { ActionTask(13, paths, openStream).invoke() }
        } else {
            // the first commit's mapper opens each picture in the media store (mode 0 PNG, 1 JPEG, 2 WebP:
            // the format's ordinal) and hands its Uri to ActionLambda 8, which adds it to exportedUris on the main thread;
            // SwitchLambda 12/14/13 write the PNG, JPEG or WebP picture into it
            val mapper = ImageExportMapper(ActionLambda(8, exportedUris, Handler(Looper.getMainLooper())), format.ordinal)
            val step = when (format) {
                ExportFormat.PNG -> 12
                ExportFormat.JPG -> 14
                else -> 13
            }
            TaskPoster.forEachWithProgress(paths, false, false, SwitchLambda(step, mapper))
        }
        viewModel.activeTask = task
        task.flow.collect(FloatPreferenceCollector(viewModel, 0))
        viewModel.activeTask = null
        viewModel.setProgress(null)
    }
}
