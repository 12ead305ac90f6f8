package app.imports

import android.content.ContentResolver
import android.net.Uri
import app.drawing.events.DrawingPageActivity
import app.moreoptions.ActionInvoker
import app.moreoptions.MoreOptionsController
import drawing.viewmodel.AuxiliaryFiles
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The gallery's picked image (ImagePickerListener mode 0), launched in the page's lifecycle scope:
 * the image is copied into the added-image file (AuxiliaryFiles.primaryResource, which the camera
 * also writes), then ActionInvoker's "files" code adds that file as a layer once the drawing is
 * loaded. The last argument is the launching continuation's place, null as the listener gives it.
 */
class ImageImportTask(
    private val activity: DrawingPageActivity,
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val controller: MoreOptionsController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = AuxiliaryFiles.primaryResource.value as Uri
        withContext(Dispatchers.IO) {
            contentResolver.openInputStream(uri)!!.use { input ->
                contentResolver.openOutputStream(target, "wt")!!.use { output -> input.copyTo(output) }
            }
        }
        // Any code other than 0-7: the image tagged "files".
        activity.runWhenLoaded(ActionInvoker(controller, 8))
    }
}
