package jobs

import altezo.rasmio.RasmDirs
import app.drawing.DrawingReader
import drawing.DrawingPath
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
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
                Pair(DrawingReader.read(path, RasmDirs.drawingsDir(), viewModel.closed), DrawingViewModel.readSettings(path))
            }
            // Posted to the main thread (not run in place, even when the read ended at once), so the
            // view model that launched this job is built by then.
            withContext(Dispatchers.Main) {
                try {
                    viewModel.open(read.first, read.second)
                } catch (error: Throwable) {
                    viewModel.loadError.value = error
                }
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            withContext(Dispatchers.Main) { viewModel.loadError.value = error }
        }
    }
}
