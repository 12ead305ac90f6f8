package gallery

import altezo.image.io.EncodedImageFormat
import altezo.image.io.encodeToFile
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity
import com.dalnono.lantalio.drawing.activities.ExpandedDrawingActivity
import app.files.DrawingFiles
import app.image2.ImageHeaderLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.dalnono.lantalio.gallery.MainActivity
import drawing.DrawingPath
import items.DrawingItem
import gallery.ComposeDriver.click
import gallery.ComposeDriver.drawingCells
import gallery.ComposeDriver.exists
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/** The launcher (the app's start screen) shows the gallery with thumbnails; a drawing opens from its page. */
// a tall screen: the grid composes only the cells it shows, and a drawing shows no name (cells are found by their order)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp")
class GalleryLauncherTest {
    @Before
    fun setUp() = freshStorage()

    private fun openFromTheLauncher(): Intent {
        writeDrawing(drawingsDir(), "root", "a", 1_000_000)
        writeDrawing(drawingsDir(), "Sketches", "b", 1_000_000)
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { exists("Gallery") && exists("Sketches") && drawingCells().size == 1 }
        click(drawingCells().single())
        waitFor { exists("Rounded.Edit") }
        // the consent flow opens the age gate first (no birth date is stored yet)
        while (shadowOf(launcher).nextStartedActivity != null) Unit
        // (taps within 2 s of the last opening are ignored; the clock of a test starts near 0)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        click("Rounded.Edit")
        waitFor { shadowOf(launcher).peekNextStartedActivity() != null }
        return shadowOf(launcher).nextStartedActivity
    }

    @Test
    fun onAPhoneADrawingOpensInTheCompactDrawingPage() {
        val intent = openFromTheLauncher()
        assertEquals(CompactDrawingActivity::class.java.name, intent.component!!.className)
        assertEquals("root", intent.getStringExtra("drawing_folder"))
        assertEquals("a", intent.getStringExtra("drawing_name"))
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun onATabletADrawingOpensInTheExpandedDrawingPage() {
        assertEquals(ExpandedDrawingActivity::class.java.name, openFromTheLauncher().component!!.className)
    }

    @Test
    fun withSevenDrawingsInAFolderEditAndShareActOnTheDrawingTapped() {
        for (i in 1..7) {
            val version = File(writeDrawing(drawingsDir(), "root", "d$i", 1_000_000L + i), "1")
            File(version, "drawing.png").outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // newest first: d7, d6, d5
        waitFor { drawingCells().size >= 3 }
        while (shadowOf(launcher).nextStartedActivity != null) Unit
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        click(drawingCells()[2])
        waitFor { exists("Rounded.Edit") }
        // share, the last of the controls' row, tapped at once, before the pager has settled on the page
        click(ComposeDriver.iconButtons().last())
        waitFor { shadowOf(launcher).peekNextStartedActivity() != null }
        val send = shadowOf(launcher).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse("content://com.dalnono.sketchbook.fileprovider/drawings/root/d5/1/drawing.png"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        click("Rounded.Edit")
        waitFor { shadowOf(launcher).peekNextStartedActivity() != null }
        assertEquals("d5", shadowOf(launcher).nextStartedActivity.getStringExtra("drawing_name"))
    }

    @Test
    fun aDrawingEditedFromThePagerIsStillShownWhenItComesFirst() {
        writeDrawing(drawingsDir(), "root", "a", 1_000_000)
        writeDrawing(drawingsDir(), "root", "b", 2_000_000)
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { drawingCells().size == 2 }
        while (shadowOf(launcher).nextStartedActivity != null) Unit
        click(drawingCells().last())
        waitFor { exists("Rounded.Edit") }
        // the page saved "a" as its next version: the listing puts it first
        altezo.rasmio.RasmState.drawings.value = altezo.rasmio.RasmState.drawings.value!!.map { folder ->
            folder.copy(drawings = folder.drawings.map { if (it.id.name == "a") DrawingItem(DrawingPath("root", "a", 2), 3_000_000) else it })
        }
        var frames = 0
        waitFor { ++frames > 30 }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        click("Rounded.Edit")
        waitFor { shadowOf(launcher).peekNextStartedActivity() != null }
        assertEquals("a", shadowOf(launcher).nextStartedActivity.getStringExtra("drawing_name"))
    }

    /**
     * The process ended while a drawing's pager was open: the gallery comes back on the pager (its saved route), which
     * lists the drawings itself (nothing else has listed them in the new process) and shows the drawing, Edit opening it.
     */
    @Test
    fun aPagerOpenWhenTheProcessEndedComesBackWithItsDrawing() {
        writeDrawing(drawingsDir(), "root", "a", 1_000_000)
        val gallery = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { drawingCells().size == 1 }
        while (shadowOf(gallery.get()).nextStartedActivity != null) Unit
        click(drawingCells().single())
        waitFor { exists("Rounded.Edit") }
        val saved = android.os.Bundle()
        gallery.pause().saveInstanceState(saved).stop().destroy()

        freshStorage()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get()
        waitFor { altezo.rasmio.RasmState.drawings.value != null }
        waitFor { exists("Rounded.Edit") }
        while (shadowOf(again).nextStartedActivity != null) Unit
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        click("Rounded.Edit")
        waitFor { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals("a", shadowOf(again).nextStartedActivity.getStringExtra("drawing_name"))
    }

    @Test
    fun theLastDrawingMovedToTheTrashFromThePagerTakesItsControlsAway() {
        writeDrawing(drawingsDir(), "root", "a", 1_000_000)
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { drawingCells().size == 1 }
        click(drawingCells().single())
        waitFor { exists("Rounded.Edit") }
        // the controls' row: back, trash, save, add to photos, share
        click(ComposeDriver.iconButtons()[1])
        waitFor { File(trashDir(), "root/a").isDirectory }
        // no Edit left that would open the trashed drawing; the snackbar's Undo brings the drawing and its controls back
        waitFor { !exists("Rounded.Edit") }
        click("Undo")
        waitFor { File(drawingsDir(), "root/a").isDirectory && exists("Rounded.Edit") }
    }

    @Test
    fun aThumbnailSavedInTheRawFormatIsDecodedByTheAppsImageLoader() {
        val version = File(writeDrawing(drawingsDir(), "root", "a", 1_000_000), "1")
        val png = File(version, "picture.png")
        png.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        ImageHeaderLoader.loadHeader(png)!!.encodeToFile(File(version, "thumbnail.rraw"), EncodedImageFormat.RasmRaw)
        png.delete()

        val app = RuntimeEnvironment.getApplication()
        val thumbnail = DrawingFiles.findThumbnailFile(DrawingPath("root", "a", 1))!!
        assertEquals("thumbnail.rraw", thumbnail.name)
        val result = runBlocking { SingletonImageLoader.get(app).execute(ImageRequest.Builder(app).data(thumbnail).build()) }
        assertEquals(4, (result as SuccessResult).image.width)
    }
}
