package app.coroutine

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.drawings.DrawingsViewModel
import app.gallery.navigation.ResultCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The gallery's suspend lambdas that its first-commit callers start by kind: 8 hands each back-stack entry of the activity's
 * nav controller to ResultCollector 0 (MainContent's startup effect), 28 creates a folder (the new-folder dialog).
 */
class ResumableTask(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> (first as NavController).currentBackStackEntryFlow
                .collect((ResultCollector(0, second) as Any) as FlowCollector<NavBackStackEntry>)
            else -> (first as DrawingsViewModel).createFolder(second as String)
        }
    }
}
