package gallery

import app.bridge.KotlinHandler
import app.sketchbook.ui.CanvasSizeCompanion
import com.dalnono.lantalio.gallery.MainActivity
import gallery.ComposeDriver.click
import gallery.ComposeDriver.exists
import gallery.ComposeDriver.longClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GalleryScreensTest {
    @Before
    fun setUp() = freshStorage()

    @Test
    fun theGalleryShowsDrawingsAndFoldersCreatesDrawingsMovesThemAndOpensTheTrash() {
        writeDrawing(drawingsDir(), "root", "a", 1_000_000)
        writeDrawing(drawingsDir(), "Sketches", "b", 1_000_000)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { exists("a") && exists("Sketches") }
        // the consent flow opens the age gate first (no birth date is stored yet)
        while (shadowOf(activity).nextStartedActivity != null) Unit

        // a new drawing of a preset size opens the drawing page
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        click("New drawing")
        assertTrue(exists("Square"))
        click("HD")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(KotlinHandler.COMPACT_ACTIVITY, shadowOf(activity).nextStartedActivity.component!!.className)
        val created = File(drawingsDir(), "root").list()!!.single { it != "a" }
        assertTrue(File(drawingsDir(), "root/$created/1/drawing.json").readText().startsWith("{\"width\":720,\"height\":1280,"))

        // a custom size: the first commit's form (SharedUtils.NewCanvasDialog) starts at the screen's size
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        click("New drawing")
        click("Custom size")
        assertTrue(exists("Save this size"))
        click("Create")
        waitFor { shadowOf(activity).nextStartedActivity != null }
        val custom = File(drawingsDir(), "root").list()!!.single { it != "a" && it != created }
        val screen = CanvasSizeCompanion.defaultSize()
        assertTrue(File(drawingsDir(), "root/$custom/1/drawing.json").readText().startsWith("{\"width\":${screen.width},\"height\":${screen.height},"))

        // select a drawing and move it into the folder
        waitFor { exists(created) }
        longClick("a")
        assertTrue(exists("1 artwork"))
        click("Move to folder")
        click("Sketches")
        waitFor { File(drawingsDir(), "Sketches/a").isDirectory }
        assertFalse(File(drawingsDir(), "root/a").exists())

        // the folder's grid, then the trash
        waitFor { exists("Sketches") && !exists("a") }
        click("Sketches")
        waitFor { exists("a") && exists("b") }
        // the folder's back arrow goes back to the gallery
        click("Back")
        waitFor { exists("Gallery") && exists("Sketches") }
        click("Sketches")
        waitFor { exists("a") && exists("b") }
        click("Trash")
        waitFor { exists("Drawings in the trash are deleted forever after 7 days.") }
    }

    @Test
    fun theTrashRestoresASelectedDrawingAndEmpties() {
        writeDrawing(trashDir(), "root", "a", System.currentTimeMillis())
        writeDrawing(trashDir(), "root", "b", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { exists("Trash") }
        click("Trash")
        waitFor { exists("a") && exists("b") }

        longClick("a")
        click("Restore")
        waitFor { File(drawingsDir(), "root/a").isDirectory }
        waitFor { exists("Drawings were restored") }

        click("Empty trash")
        click("Delete")
        waitFor { !File(trashDir(), "root/b").exists() }
        assertTrue(File(drawingsDir(), "root/a").isDirectory)
    }
}
