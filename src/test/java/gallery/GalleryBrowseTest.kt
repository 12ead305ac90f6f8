/*
 * A Robolectric test of the gallery's listing on fresh storage: the view model sorts by the order
 * stored in preferences, re-sorts and stores a new order, and shows only a folder's drawings
 * inside it.
 */
package gallery

import app.gallery.navigation.AppPrefs
import androidx.core.content.edit
import app.drawings.DrawingsViewModel
import com.dalnono.lantalio.gallery.model.GalleryItemsOrder
import items.DrawingItem
import items.LibraryItem
import items.FolderItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GalleryBrowseTest {
    @Before
    fun setUp() = freshStorage()

    /**
     * Drawings are named by their id, anything else is cast to FolderItem; another item type would
     * throw ClassCastException.
     */
    private fun names(viewModel: DrawingsViewModel) =
        (viewModel.items.value as List<LibraryItem>).map { if (it is DrawingItem) it.id.name else (it as FolderItem).name }

    @Test
    fun theGalleryListsFoldersAndDrawingsInTheStoredOrder() {
        writeDrawing(drawingsDir(), "root", "b", 2_000_000)
        writeDrawing(drawingsDir(), "root", "a", 3_000_000)
        writeDrawing(drawingsDir(), "Sketches", "c", 1_000_000)
        // Set after writing c, since adding files inside the folder can change its modification
        // time.
        java.io.File(drawingsDir(), "Sketches").setLastModified(1_500_000)
        AppPrefs.prefs.edit { putString("gallery_items_order", "NameAscending") }

        val viewModel = DrawingsViewModel(RuntimeEnvironment.getApplication(), "root")
        waitFor { viewModel.items.value != null }
        assertEquals(listOf("Sketches", "a", "b"), names(viewModel))

        // A new order re-sorts the grid and is stored for the next start.
        viewModel.sortOrder.value = GalleryItemsOrder.DateDescending
        // Sorting is asynchronous, so the test polls until the list differs from the old order.
        waitFor { names(viewModel) != listOf("Sketches", "a", "b") }
        // By date, newest first: a at 3,000,000, then b at 2,000,000, then Sketches at 1,500,000.
        assertEquals(listOf("a", "b", "Sketches"), names(viewModel))
        assertEquals("DateDescending", AppPrefs.prefs.getString("gallery_items_order", null))

        // A folder's grid shows its drawings only.
        val folder = DrawingsViewModel(RuntimeEnvironment.getApplication(), "Sketches")
        waitFor { folder.items.value != null }
        assertEquals(listOf("c"), names(folder))
    }
}
