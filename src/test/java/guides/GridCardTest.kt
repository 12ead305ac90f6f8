package guides

import altezo.grid.GridExtension
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.drawing.controls.GridPanelController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** The grid options card: opened with the grid from the page's more-options menu; its controls set the grid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = com.dalnono.lantalio.MyApplication::class)
class GridCardTest {
    private fun <T> grid(page: GuidesPage, read: (GridExtension?) -> T): T = page.onRenderer { read(it.extensions.getExtension(GridExtension::class)) }

    /** Clicks the card's control whose description or test tag is `name`, then lets the page catch up. */
    private fun click(page: GuidesPage, card: GridPanelController, name: String, action: (SemanticsNode) -> Unit = { it.config[SemanticsActions.OnClick].action!!.invoke() }) =
        clickOnCard(page, card.binding.composeView, name, action)

    @Test
    fun theGridCardShowsWithTheGridAndItsControlsSetIt() {
        val page = GuidesPage("GridCard")
        val card = page.activity.layerItems.filterIsInstance<GridPanelController>().single()
        assertEquals(View.GONE, card.binding.root.visibility)
        GuidesTest.fromMenu(page) { it.gridItemView }
        GuidesPage.waitFor { card.binding.root.visibility == View.VISIBLE }

        // Lock, snap and visibility: the icon buttons of the row.
        click(page, card, "Rounded.LockOpen")
        assertTrue(grid(page) { it!!.locked })
        click(page, card, "Rounded.Lock")
        assertFalse(grid(page) { it!!.locked })
        click(page, card, "Rounded.FilterCenterFocus")
        assertFalse(grid(page) { it!!.snap })
        click(page, card, "Rounded.Visibility")
        assertFalse(grid(page) { it!!.visible })

        // Expanded: the size and opacity sliders.
        click(page, card, "Rounded.ExpandMore")
        click(page, card, "Size") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.5f) }
        assertEquals(130, grid(page) { it!!.sizePx })
        click(page, card, "Opacity") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.5f) }
        assertEquals(128, grid(page) { it!!.color ushr 24 })
        // The colour button: a pure red picked, the picker closed.
        click(page, card, "color_button")
        pickInColorDialog(page, 1f, 0f, 0f)
        assertEquals(0xFF0000, grid(page) { it!!.color and 0xFFFFFF })

        // Closed from the card: the grid goes, and the card with it.
        click(page, card, "Rounded.Close")
        assertNull(grid(page) { it })
        // Its settings logged as it closed.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("grid_extension_close") && it.msg.contains("size=130") })
        GuidesPage.waitFor { card.binding.root.visibility == View.GONE }
    }
}
