package gallery

import app.callbacks.EnvironmentAction
import app.drawings.ui.FolderNameSubmitHandler
import app.gallery.navigation.AppPrefs
import items.FolderItem
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import com.dalnono.lantalio.gallery.MainActivity
import org.robolectric.Robolectric
import android.provider.DocumentsContract
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.SnackbarHostState
import app.drawings.DrawingsTransferTask
import kotlinx.coroutines.Dispatchers
import app.sketchbook.ui.ActionLambda
import app.drawings.DrawingsViewModel
import app.drawings.FolderTrashViewModel
import app.drawings.TrashActionJob
import drawing.DrawingPath
import items.DrawingItem
import items.LibraryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class GalleryJobsTest {
    @Before
    fun setUp() = freshStorage()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun gallery(folder: String = "root"): DrawingsViewModel =
        DrawingsViewModel(app, folder).also { vm -> waitFor { vm.items.value != null } }

    private fun item(folder: String, name: String) =
        DrawingItem(DrawingPath(folder, name, 1), File(drawingsDir(), "$folder/$name").lastModified())

    private fun run(job: suspend (CoroutineScope) -> Unit) = runBlocking { job(this) }

    @Test
    fun aTakenFolderNameIsRefusedCommandsRunAndDrawingsAreCopiedIntoAFolder() {
        writeDrawing(drawingsDir(), "root", "b", 1_000_000)
        val viewModel = gallery()
        // (the folders' screen creates, renames and moves: GalleryScreensTest)
        // the new-folder dialog's submit: a new name creates the folder and closes the dialog, a taken one is refused
        val dialog = mutableStateOf(true)
        val existing = mutableStateOf(listOf(FolderItem("root", emptyList(), 0)))
        val submit = FolderNameSubmitHandler(app, CoroutineScope(Dispatchers.Main), viewModel,
            dialog, existing)
        submit.invoke("Sketches")
        waitFor { File(drawingsDir(), "Sketches").isDirectory }
        assertFalse(dialog.value)
        dialog.value = true
        existing.value = existing.value + FolderItem("Sketches", emptyList(), 0)
        submit.invoke("Sketches")
        assertTrue(dialog.value)
        // typed commands instead of a name: the activation code, which the backend (a setting points it at this machine) refuses
        standins.BackendStandIn(0).use { backend ->
            app.getSharedPreferences("usage_analytics_prefs", 0).edit().putString("backend_url", backend.baseUrl()).commit()
            submit.invoke("activate__code__1234")
            waitFor { backend.activations.size == 1 && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "An error happened - please contact support" }
        }
        assertFalse(AppPrefs.prefs.getBoolean("enable_brush_settings", false))
        submit.invoke(" enable brush settings ")
        assertTrue(AppPrefs.prefs.getBoolean("enable_brush_settings", false))
        assertFalse(File(drawingsDir(), " enable brush settings ").exists())

        // copied into the folder
        run(DrawingsTransferTask(viewModel, listOf(item("root", "b")), "Sketches", null, 0))
        assertTrue(File(drawingsDir(), "Sketches/b/1/drawing.json").isFile)
        assertTrue(File(drawingsDir(), "root/b").isDirectory)
        // a second copy gets a free name
        run(DrawingsTransferTask(viewModel, listOf(item("root", "b")), "Sketches", null, 0))
        assertTrue(File(drawingsDir(), "Sketches/b (2)").isDirectory)
    }

    @Test
    fun aNewUsersFirstFolderIsCreated() {
        // no drawing yet: the drawings directory that the first commit's FolderCreationTask makes the folder in (mkdir) is there
        val viewModel = gallery()
        runBlocking { withTimeout(20_000) { viewModel.createFolder("First") } }
        assertTrue(File(drawingsDir(), "First").isDirectory)
    }

    @Test
    fun trashMovesRestoresUndoesDeletesForeverEmptiesAndPurges() {
        writeDrawing(drawingsDir(), "root", "a", 1_000_000)
        writeDrawing(drawingsDir(), "Sketches", "b", 1_000_000)
        val viewModel = gallery()
        // a drawing and a whole folder go to the trash
        viewModel.selectedItems.value = (viewModel.items.value as List<LibraryItem>).toSet()
        runBlocking { viewModel.deleteDrawings() }
        assertTrue(File(trashDir(), "root/a").isDirectory)
        assertTrue(File(trashDir(), "Sketches/b").isDirectory)
        assertFalse(File(drawingsDir(), "root/a").exists())
        assertFalse(File(drawingsDir(), "Sketches").exists())

        val trash = FolderTrashViewModel("root")
        waitFor { (trash.items.value as List<*>?)?.size == 2 }
        runBlocking { trash.restoreFromTrash(trash.items.value as List<LibraryItem>) }
        assertTrue(File(drawingsDir(), "root/a").isDirectory)
        assertTrue(File(drawingsDir(), "Sketches/b").isDirectory)
        assertFalse(File(trashDir(), "Sketches").exists())

        // the snackbar's undo of the restore puts them back in the trash
        runBlocking { trash.moveToTrash(listOf(item("root", "a"), item("Sketches", "b")), emptyList()) }
        assertTrue(File(trashDir(), "root/a").isDirectory)

        // delete forever (the selection), then empty the trash
        run(TrashActionJob(true, trash, listOf(DrawingPath("root", "a", 1)), null))
        assertFalse(File(trashDir(), "root/a").exists())
        assertTrue(File(trashDir(), "Sketches/b").isDirectory)
        run(TrashActionJob(false, trash, listOf(DrawingPath("Sketches", "b", 1)), null))
        assertEquals(emptyList<String>(), trashDir().list()!!.toList())

        // a gallery that opens deletes what was trashed more than 7 days ago
        writeDrawing(trashDir(), "root", "old", System.currentTimeMillis() - 8 * 86_400_000L)
        writeDrawing(trashDir(), "root", "new", System.currentTimeMillis())
        gallery()
        waitFor { !File(trashDir(), "root/old").exists() }
        assertTrue(File(trashDir(), "root/new").isDirectory)
    }

    @Test
    fun aRestoreIsUndoneFromTheSnackbar() {
        writeDrawing(drawingsDir(), "root", "a", 1_000_000)
        val viewModel = gallery()
        val main = CoroutineScope(Dispatchers.Main)
        val snackbar = SnackbarHostState()

        // (the move to the trash, undone: GalleryScreensTest through the selection bar, GalleryLauncherTest through the pager)
        // the trash's restore of a drawing and of a folder that the gallery no longer has, undone: the folder goes again
        writeDrawing(trashDir(), "Sketches", "s", System.currentTimeMillis())
        runBlocking { viewModel.moveDrawingsToTrash(listOf(item("root", "a")), emptyList()) }
        val trash = FolderTrashViewModel("root")
        waitFor { (trash.items.value as List<*>?)?.size == 2 }
        trash.selectedItems.value = (trash.items.value as List<LibraryItem>).toSet()
        ActionLambda(main, trash, snackbar, "Restored", "Undo", 1).invoke()
        waitFor { snackbar.currentSnackbarData?.visuals?.message == "Restored" }
        assertTrue(File(drawingsDir(), "root/a").isDirectory)
        assertTrue(File(drawingsDir(), "Sketches/s").isDirectory)
        snackbar.currentSnackbarData!!.performAction()
        waitFor { File(trashDir(), "root/a").isDirectory && File(trashDir(), "Sketches/s").isDirectory && trash.progress.value == null }
        assertFalse(File(drawingsDir(), "Sketches").exists())
    }

    /** A .rasm file of one drawing.json, or its first half. */
    private fun rasm(json: ByteArray, cutInHalf: Boolean = false): ByteArray {
        val archive = ByteArrayOutputStream()
        ZipOutputStream(archive).use { zip -> zip.putNextEntry(ZipEntry("1/drawing.json")); zip.write(json); zip.closeEntry() }
        return archive.toByteArray().let { if (cutInHalf) it.copyOf(it.size / 2) else it }
    }

    /** A file the system's picker hands on, under its display name. */
    private fun picked(name: String, bytes: ByteArray): Uri {
        val uri = Uri.parse("content://downloads/$name")
        shadowOf(app.contentResolver).registerInputStream(uri, bytes.inputStream())
        shadowOf(app.contentResolver).setCursor(uri, RoboCursor().apply {
            setColumnNames(listOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME))
            setResults(arrayOf(arrayOf<Any>(name)))
        })
        return uri
    }

    @Test
    fun rasmFilesPickedFromTheGallerysImportAreImportedAndOneCutInHalfAddsNothing() {
        val half = picked("half.rasm", rasm(ByteArray(4096) { it.toByte() }, cutInHalf = true))
        val sketch = picked("sketch.rasm", rasm("{\"width\":10,\"height\":10,\"layers\":[]}".toByteArray()))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { ComposeDriver.exists("Import") }
        while (shadowOf(activity).nextStartedActivity != null) Unit
        ComposeDriver.click("Import")
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri("", half).apply { addItem(ClipData.Item(sketch)) } })
        // "Importing drawings…" goes once the import has ended, the file after the half one is imported too
        waitFor { ComposeDriver.drawingCells().size == 1 && !ComposeDriver.exists("Importing drawings…") }
        assertTrue(File(drawingsDir(), "root/sketch/1/drawing.json").isFile)
        // and no half-written drawing is left
        assertFalse(File(drawingsDir(), "root/half").exists())
    }

    @Test
    fun aPickedFileWhoseNameCannotBeReadIsImportedUnderTheLastPartOfItsAddress() {
        // The provider gives no display name (no cursor): the import goes on under the address's last part.
        val uri = Uri.parse("content://downloads/sketch.rasm")
        shadowOf(app.contentResolver).registerInputStream(uri, rasm("{\"width\":10,\"height\":10,\"layers\":[]}".toByteArray()).inputStream())
        run(DrawingsTransferTask(gallery(), listOf(uri), "root", null, 1))
        assertTrue(File(drawingsDir(), "root/sketch/1/drawing.json").isFile)
    }

    @Test
    fun aRasmEntryThatLeavesTheDrawingIsRefused() {
        val archive = ByteArrayOutputStream()
        ZipOutputStream(archive).use { zip ->
            zip.putNextEntry(ZipEntry("../../evil.json"))
            zip.write(1)
            zip.closeEntry()
        }
        assertThrows(SecurityException::class.java) {
            EnvironmentAction("root", 4).invoke(Pair("evil", { archive.toByteArray().inputStream() }))
        }
        assertFalse(File(drawingsDir(), "evil.json").exists())
    }
}
