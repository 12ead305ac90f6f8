package settings

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The import of a file that app/ads/SuspendBlock kind 17 runs on the IO dispatcher, leaving its message in [message]
 * (found nowhere in the first commit, nor what it imports; nothing there starts kind 17).
 */
class ImportFromUri(
    private val context: Context,
    private val uri: Uri,
    private val message: U9.z_2,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("The import is not in the first commit")
}
