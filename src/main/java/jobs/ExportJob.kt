package jobs

import android.content.Context
import app.drawings.DrawingsGalleryViewModel
import com.dalnono.lantalio.gallery.model.ExportFormat
import items.DrawingItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Exports the drawing that the pager shows: kind 3 as a PNG, JPEG or WebP picture (formatOrCreateRasmFile is the
 * format), kind 4 as a .rasm file into the stream that createRasmFile opens (EditorValueCallback kind 3).
 */
class ExportJob(
    private val exporter: DrawingsGalleryViewModel,
    private val drawing: DrawingItem,
    private val formatOrCreateRasmFile: Any?,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) exporter.exportDrawings(listOf(drawing), ExportFormat.Rasm, formatOrCreateRasmFile as (String) -> Any?).join()
        else exporter.exportDrawings(listOf(drawing), formatOrCreateRasmFile as ExportFormat, null).join()
    }
}
