package files

import android.net.Uri

/** The store that app/ads/SuspendBlock kind 19 updates (found nowhere in the first commit; nothing there starts kind 19). */
class DrawingsRepository {
    fun update(uris: List<Uri>, items: List<*>): Unit = throw UnsupportedOperationException("DrawingsRepository is not in the first commit")
}
