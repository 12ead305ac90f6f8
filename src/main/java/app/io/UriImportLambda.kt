package app.io

import android.content.Context
import android.net.Uri
import app.drawing.events.DrawingPageActivity
import app.selection.SelectionUtils
import drawing.environment.EnvironmentHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The import of a picked image that ActionLambda kind 6 launches (found nowhere else): the image at
 * uri becomes a new layer of the drawing open on the page that context is, as the page's image
 * picker adds it (SelectionUtils.addImageLayer).
 */
fun UriImportLambda(context: Context, uri: Uri, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    SelectionUtils.addImageLayer((context as DrawingPageActivity).viewModel.engine as EnvironmentHandler, uri)
}
