package app.curve

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Progress of a task that TaskPoster runs on the task thread: the task reports fractions through
 * setProgress, 1 when it ends; flow emits them and completes after 1. Setting cancelled asks the
 * task to stop after its current item.
 */
class TextureRegion(kind: Int) {
    @JvmField
    val cancelled = AtomicBoolean(false)

    private val progress = Channel<Float>(Channel.CONFLATED)

    @JvmField
    val flow: Flow<Float> = progress.receiveAsFlow()

    fun setProgress(fraction: Float) {
        progress.trySend(fraction)
        if (fraction >= 1f) {
            progress.close()
        }
    }
}
