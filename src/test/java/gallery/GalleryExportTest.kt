/*
 * Robolectric tests of exporting saved drawings on fresh storage. savedDrawing writes a 4x3 red
 * picture as a PNG, re-encodes it to drawing.rraw in the raw format and deletes the PNG. The first
 * test exports through the pager's save into an in-memory stream and reads the zip entries back.
 * The second drives the gallery screen through ComposeDriver: it selects the drawing, checks the
 * share intent and the PNG written for it, and exports a JPEG through the media store.
 */
package gallery

import altezo.image.io.EncodedImageFormat
import altezo.image.io.encodeToFile
import android.content.Intent
import android.graphics.Bitmap
import app.drawings.DrawingsGalleryViewModel
import app.drawing.controls.EditorValueCallback
import com.dalnono.lantalio.gallery.model.GalleryItemsOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import app.image2.ImageHeaderLoader
import drawing.DrawingPath
import items.DrawingItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipInputStream

@RunWith(RobolectricTestRunner::class)
class GalleryExportTest {
    @Before
    fun setUp() = freshStorage()

    private val app get() = RuntimeEnvironment.getApplication()

    /** A drawing as the drawing page saves it: its picture in the raw format (drawing.rraw). */
    private fun savedDrawing(name: String): DrawingItem {
        // Version directory "1" matches the version given to DrawingPath below.
        val versionDir = File(writeDrawing(drawingsDir(), "root", name, 1_000_000), "1")
        val png = File(versionDir, "picture.png")
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // loadHeader's result is forced non-null, so an unreadable PNG fails here with a
        // NullPointerException.
        ImageHeaderLoader.loadHeader(png)!!.encodeToFile(File(versionDir, "drawing.rraw"), EncodedImageFormat.RasmRaw)
        png.delete()
        return DrawingItem(DrawingPath("root", name, 1), 1_000_000)
    }

    @Test
    fun thePagersSaveWritesARasmArchiveIntoThePickedFolder() {
        val drawing = savedDrawing("a")
        val pager = DrawingsGalleryViewModel(app, "root", GalleryItemsOrder.NameAscending)
        val closed = java.util.concurrent.atomic.AtomicBoolean()
        // close only records the call and keeps the bytes readable; the flag tells the test the
        // export has finished.
        val archive = object : ByteArrayOutputStream() { override fun close() = closed.set(true) }
        // the folder picked, the first commit's EditorValueCallback 3 exports the pager's drawing into the file made there
        EditorValueCallback(CoroutineScope(Dispatchers.Main), pager, drawing, app, 3).invoke { name: String -> assertEquals("a", name); archive }
        waitFor { closed.get() }
        // generateSequence stops at the first null entry, collecting every entry name in order.
        val names = ZipInputStream(archive.toByteArray().inputStream()).use { zip -> generateSequence { zip.nextEntry?.name }.toList() }
        // Sorted so entry order doesn't matter: the archive holds drawing.json and drawing.png
        // under "1/", though only drawing.rraw was saved.
        assertEquals(listOf("1/", "1/drawing.json", "1/drawing.png"), names.sorted())
    }

    @Test
    fun theGallerysSelectionIsSharedAndExportedInThePickedFormat() {
        savedDrawing("a")
        val resolver = shadowOf(app.contentResolver)
        val picture = ByteArrayOutputStream()
        // Bytes the app writes to this media URI land in picture, so the exported image can be
        // checked.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/1"), picture)
        val activity = Robolectric.buildActivity(com.dalnono.lantalio.gallery.MainActivity::class.java).setup().get()
        waitFor { ComposeDriver.drawingCells().size == 1 }
        // Drains every activity started so far, so the later reads see only the share's intent.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        ComposeDriver.longClick(ComposeDriver.drawingCells().single())
        // the first commit's selection actions (TopBarContent): share sends the picture, the menu's Export opens the export card
        ComposeDriver.click(ComposeDriver.iconButtons()[0])
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // The started intent carries the send intent in EXTRA_INTENT; the class-typed
        // getParcelableExtra needs API 33 or later.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse("content://com.dalnono.sketchbook.fileprovider/drawings/root/a/1/drawing.png"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        val png = File(drawingsDir(), "root/a/1/drawing.png")
        // The shared file starts with the PNG signature, so a PNG was written from the raw
        // picture.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.readBytes().copyOf(4))
        // an open menu (a popup) asks for a frame in every frame: frames come only as the clock advances
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // The third icon button in the screen's order opens the menu that holds Export.
        ComposeDriver.click(ComposeDriver.iconButtons()[2])
        ComposeDriver.click("Export")
        // The first commit's export card (ScreenContent 1, CardContent 1): a format is picked, OK sends it.
        ComposeDriver.click("JPG")
        ComposeDriver.click("OK")
        waitFor { resolver.insertStatements.isNotEmpty() }
        // single fails unless exactly one insert was made.
        val insert = resolver.insertStatements.single()
        assertEquals("a.jpg", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // Polls until at least two bytes arrive, so both indices read below exist.
        waitFor { picture.size() > 1 }
        // 0xFF 0xD8 is the JPEG start-of-image marker, matching the JPG format picked.
        assertEquals(0xFF.toByte(), picture.toByteArray()[0])
        assertEquals(0xD8.toByte(), picture.toByteArray()[1])
    }
}

