package jobs

import altezo.rasmio.DrawingArchive
import app.actions.ActionTask
import app.drawing.tasks.DrawingConfigLoader
import drawing.DrawingPath
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonElement
import viewmodels.DrawingViewModel

/**
 * The job a drawing view model launches when it is made, kind 6: reads the drawing at [target]
 * (and its settings) off the main thread, stopping early once the view model's `closed` is set, then
 * opens it in the view model [owner] on the main thread, after the view model is built.
 * A failed read is set as the view model's loadError.
 */
class SuspendJob(
    @JvmField val target: Any?,
    @JvmField val owner: Any?,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = target as DrawingPath
        val viewModel = owner as DrawingViewModel
        try {
            val read = withContext(Dispatchers.IO) {
                // The first commit's reader (ActionTask 15) and its settings read (DrawingConfigLoader 1, null when none).
                Pair(ActionTask(15, path, viewModel.closed).invoke() as DrawingArchive,
                    DrawingConfigLoader(path, 1).invoke() as Map<String, JsonElement>? ?: emptyMap())
            }
            // Posted to the main thread (not run in place, even when the read ended at once), so the
            // view model that launched this job is built by then.
            withContext(Dispatchers.Main) {
                // As the first commit's SuspendBlock 6 does: opened unless the view model was closed meanwhile (the
                // reader is closed then), and marked as handed to the render thread (autoDrawerActive: its close
                // is posted as the view model is cleared).
                if (!viewModel.disposed && !viewModel.closed.get()) {
                    viewModel.autoDrawerActive = true
                    try {
                        viewModel.open(read.first, read.second)
                    } catch (error: Throwable) {
                        viewModel.loadError.value = error
                    }
                } else {
                    read.first.close()
                }
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            withContext(Dispatchers.Main) { viewModel.loadError.value = error }
        }
    }
}
