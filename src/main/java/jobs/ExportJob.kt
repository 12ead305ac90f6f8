package jobs

import android.content.Context
import app.drawings.DrawingsGalleryViewModel
import com.dalnono.lantalio.gallery.model.ExportFormat
import items.DrawingItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Exports the drawing that the pager shows as a PNG, JPEG or WebP picture. */
class ExportJob(
    private val exporter: DrawingsGalleryViewModel,
    private val drawing: DrawingItem,
    private val format: ExportFormat,
    private val context: Context,
    completion: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        exporter.exportDrawings(listOf(drawing), format, null).join()
    }
}
