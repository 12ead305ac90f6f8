package app.coroutine

import androidx.navigation.NavController
import app.drawings.DrawingsViewModel
import app.gallery.navigation.ResultCollector
import com.dalnono.lantalio.gallery.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine bodies chosen by kind. 8: while the gallery is shown, each destination it navigates to
 * goes to the activity (ResultCollector 0). 28: creates a folder in the gallery.
 */
class ResumableTask(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> (first as NavController).currentBackStackEntryFlow.collect(ResultCollector(0, second as MainActivity))
            28 -> (first as DrawingsViewModel).createFolder(second as String)
            else -> throw IllegalArgumentException("kind = $kind")
        }
    }
}
