package app.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The gallery's suspending task of kind 23, which app/drawing/SwitchTask kind 5 launches with a folder's
 * view model and a Context. It is found nowhere in the first commit and nothing there creates SwitchTask
 * kind 5, so its work can't be worked out from a caller: it keeps its values and does nothing.
 */
class SuspendTask(
    val viewModel: Any?,
    val context: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
