package app.ads

import android.content.Context
import app.bridge.KotlinHandler
import app.drawings.DrawingsViewModel
import app.sketchbook.ui.CanvasSize
import geometry.ContainerSize
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that EditorValueCallback kind 2 launches once the size dialog is closed (found nowhere in the first commit):
 * a new drawing of the chosen size in the grid's folder, opened at once.
 */
class ResizeBlock(
    private val context: Context,
    private val viewModel: DrawingsViewModel,
    private val size: ContainerSize,
    completion: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KotlinHandler.openDrawing(context, viewModel.createDrawing(CanvasSize("", size.width, size.height)))
    }
}
