package app.coroutine

import app.drawings.DrawingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The gallery's suspend lambdas that its first-commit callers start by kind: 28 creates a folder (the new-folder dialog). */
class ResumableTask(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> (first as DrawingsViewModel).createFolder(second as String)
        }
    }
}
