package app.drawing.actions

import app.belvenia.BrushIconPickerDialog
import app.brushes.FavoriteBrushes
import app.files.DrawingFiles
import com.dalnono.lantalio.drawing.controllers.brushes.data.BasicBrush
import com.dalnono.lantalio.drawing.controllers.brushes.data.BrushIcon
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import java.io.File

/**
 * Kinds 8 and 20 of the R8-merged app.drawing.actions.ActionLambda (app/drawing/actions/ActionLambda.kt, whose other kinds
 * belong to other parts and don't compile): an icon picked in the icon picker becomes the favourite brush's icon.
 * When ActionLambda.kt compiles, this file goes.
 */
class ActionLambda(
    @JvmField val caseId: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        if (caseId == 8) { // kind 8: an exported picture's Uri joins the list, on the Handler's thread
            val results = capturedFirst as List<*>?
            if (results != null) (capturedSecond as android.os.Handler).post(app.tasks.DeferredTask(2, results, arg as android.net.Uri?))
            return Unit
        }
        val brushId = capturedFirst as String
        val dialog = capturedSecond as BrushIconPickerDialog
        val icon = arg as BrushIcon
        // A null brush list is treated as empty.
        val brushes = FavoriteBrushes.favoritesState().value as List<BasicBrush>? ?: emptyList()
        val updated = brushes.map { brush ->
            if (brush.id == brushId) brush.copy(icon = icon) else brush
        }
        // Only a real change to the list is stored and written, so an unknown id writes nothing. The dialog is
        // dismissed either way.
        if (updated != brushes) {
            FavoriteBrushes.favoritesState().value = updated
            DrawingFiles.writeTextAtomically(FavoriteBrushes.favoritesFile.value as File,
                Json.Default.encodeToString(FavoriteBrushes.favoritesSerializer as KSerializer<List<BasicBrush>>, updated))
        }
        dialog.dismiss()
        return Unit
    }
}
