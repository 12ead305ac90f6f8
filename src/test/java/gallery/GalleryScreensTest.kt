package gallery

import com.dalnono.lantalio.drawing.activities.CompactDrawingActivity
import app.sketchbook.ui.CanvasSizeCompanion
import com.dalnono.lantalio.gallery.MainActivity
import gallery.ComposeDriver.click
import gallery.ComposeDriver.drawingCells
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration

// a tall screen: the grid composes only the cells it shows, and a drawing shows no name (cells are found by their order)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp")
class GalleryScreensTest {
    @Before
    fun setUp() = freshStorage()

    @Test
    fun theGalleryShowsDrawingsAndFoldersCreatesDrawingsMovesThemAndOpensTheTrash() {
        writeDrawing(drawingsDir(), "root", "a", 1_000_000)
        writeDrawing(drawingsDir(), "Sketches", "b", 1_000_000)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { exists("Sketches") && drawingCells().size == 1 }
        // the consent flow opens the age gate first (no birth date is stored yet)
        while (shadowOf(activity).nextStartedActivity != null) Unit

        // a new folder: the screen's name dialog submits to the first commit's FolderNameSubmitHandler
        click("New folder")
        // a name that can't be a folder's (the first commit's FolderCreationTask throws when mkdir fails) leaves Create off
        for (name in listOf(".", " .. ", " root ", "L".repeat(256))) {
            ComposeDriver.setText(name)
            assertTrue(name, ComposeDriver.nodes().single { "Create" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
                .parent!!.config.contains(SemanticsProperties.Disabled))
        }
        ComposeDriver.setText("Drafts")
        click("Create")
        waitFor { File(drawingsDir(), "Drafts").isDirectory }

        // a new drawing of a preset size opens the drawing page
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        click("New drawing")
        assertTrue(exists("Square"))
        click("HD")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CompactDrawingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val created = File(drawingsDir(), "root").list()!!.single { it != "a" }
        assertTrue(File(drawingsDir(), "root/$created/1/drawing.json").readText().startsWith("{\"width\":720,\"height\":1280,"))

        // a custom size: the first commit's form (SharedUtils.NewCanvasDialog) starts at the screen's size
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        click("New drawing")
        click("Custom size")
        assertTrue(exists("Save this size"))
        // the card's back arrow returns to the sizes, and "Custom size" opens the form again
        click("Back")
        assertTrue(exists("Square") && !exists("Save this size"))
        click("Custom size")
        click("Create")
        waitFor { shadowOf(activity).nextStartedActivity != null }
        val custom = File(drawingsDir(), "root").list()!!.single { it != "a" && it != created }
        val screen = CanvasSizeCompanion.defaultSize()
        assertTrue(File(drawingsDir(), "root/$custom/1/drawing.json").readText().startsWith("{\"width\":${screen.width},\"height\":${screen.height},"))

        // select a drawing and move it into the folder
        waitFor { drawingCells().size == 3 }
        // the oldest drawing, "a", comes last
        longClick(drawingCells().last())
        assertTrue(exists("1 artwork"))
        // the first commit's selection actions (TopBarContent): share, delete, then the menu of export, move and copy;
        // an open menu (a popup) asks for a frame in every frame: frames come only as the clock advances
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        click(ComposeDriver.iconButtons()[2])
        click("Move to folder")
        // the first commit's picker (UiHelpers.MoveDialog): a tap selects the folder, Move moves into it
        click("Sketches")
        click("Move")
        waitFor { File(drawingsDir(), "Sketches/a").isDirectory }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        assertFalse(File(drawingsDir(), "root/a").exists())

        // the folder's grid, then the trash
        waitFor { exists("Sketches") && drawingCells().size == 2 }
        // delete moves the selection to the trash; the snackbar's Undo (the first commit's SlotContent 4) brings it back
        longClick(drawingCells().first())
        click(ComposeDriver.iconButtons()[1])
        waitFor { exists("Undo") }
        assertEquals(1, File(trashDir(), "root").list()!!.size)
        click("Undo")
        waitFor { File(trashDir(), "root").list().orEmpty().isEmpty() && drawingCells().size == 2 }
        click("Sketches")
        waitFor { drawingCells().size == 2 }
        // a tap on a drawing opens the pager (DrawingItemClickHandler, AsyncWorker kind 2), whose back arrow returns
        click(drawingCells().first())
        waitFor { exists("Rounded.Edit") }
        // a tap on the page (the largest thing that takes a tap) hides its controls, another shows them
        val page = { ComposeDriver.nodes().filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }.maxBy { it.size.width * it.size.height } }
        click(page())
        waitFor { !exists("Rounded.Edit") }
        click(page())
        waitFor { exists("Rounded.Edit") }
        // the controls' row (ComposeContentLambda 0, untagged icon buttons): back, trash, save, add to photos, share
        click(ComposeDriver.iconButtons()[0])
        waitFor { drawingCells().size == 2 }
        // the folder's back arrow goes back to the gallery
        click("Back")
        waitFor { exists("Gallery") && exists("Sketches") }
        click("Sketches")
        waitFor { drawingCells().size == 2 }
        // the folder's rename dialog: a taken name is refused (the dialog stays), Rename renames the folder
        click("Rename folder")
        ComposeDriver.setText("Drafts")
        click("Rename")
        assertTrue(exists("Rename"))
        ComposeDriver.setText("Studies")
        click("Rename")
        waitFor { File(drawingsDir(), "Studies/a").isDirectory && exists("Studies") && !exists("Rename") }
        // the trash button (the first commit's ButtonComposables icon, untagged)
        click(ComposeDriver.iconButtons().first())
        waitFor { exists("Drawings in the trash are deleted forever after 7 days.") }
    }

    @Test
    fun theTrashRestoresASelectedDrawingAndEmpties() {
        writeDrawing(trashDir(), "root", "a", System.currentTimeMillis())
        writeDrawing(trashDir(), "root", "b", System.currentTimeMillis())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { exists("Gallery") }
        click(ComposeDriver.iconButtons().first())
        waitFor { drawingCells().size == 2 }

        longClick(drawingCells().first())
        // the first commit's trash actions (RestoreAndLibraryLambda) after the top bar's back: restore, then the menu
        click(ComposeDriver.iconButtons()[1])
        waitFor { File(drawingsDir(), "root").list().orEmpty().size == 1 }
        waitFor { exists("Drawings were restored") }
        val restored = File(drawingsDir(), "root").list()!!.single()
        val other = if (restored == "a") "b" else "a"

        click("Empty trash")
        click("Delete")
        waitFor { !File(trashDir(), "root/$other").exists() }
        assertTrue(File(drawingsDir(), "root/$restored").isDirectory)
    }

    @Test
    fun theProgressDialogShowsItsTitleAndCancelsOnlyWhileCancelable() {
        // the gallery's progress dialog is the first commit's ComposeUtils.renderCancelDialog
        var cancelled = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { progressui.ProgressDialogs.progressDialog(0.5f, { cancelled++ }, "Moving", null, true, currentComposer, 0) }
        assertTrue(exists("Moving"))
        click("Cancel")
        assertEquals(1, cancelled)
        activity.setContent { progressui.ProgressDialogs.progressDialog(0f, { cancelled++ }, "Importing", null, false, currentComposer, 0) }
        waitFor { exists("Importing") }
        assertFalse(exists("Cancel"))
    }
}
