package guides

import altezo.grid.GridExtension
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.drawing.controls.ComposeController
import app.bindings.FrameBinding
import gridprefs.gridColor
import gridprefs.gridOffset
import gridprefs.gridSizePx
import gridprefs.gridVisible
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
    private fun click(page: GuidesPage, card: ComposeController, name: String, action: (SemanticsNode) -> Unit = { it.config[SemanticsActions.OnClick].action!!.invoke() }) =
        clickOnCard(page, (card.binding as FrameBinding).composeView, name, action)

    @Test
    fun theGridCardShowsWithTheGridAndItsControlsSetIt() {
        val page = GuidesPage("GridCard")
        val card = page.activity.layerItems.filterIsInstance<ComposeController>().single { it.type == 2 }
        assertEquals(View.GONE, (card.binding as FrameBinding).root.visibility)
        GuidesTest.fromMenu(page) { ((it.binding as com.google.android.gms.internal.consent_sdk.c_2).d as android.view.View) }
        GuidesPage.waitFor { (card.binding as FrameBinding).root.visibility == View.VISIBLE }

        // Lock, snap and visibility: the icon buttons of the row.
        click(page, card, iconButton(1)) // the lock
        assertTrue(grid(page) { it!!.locked })
        click(page, card, iconButton(1))
        assertFalse(grid(page) { it!!.locked })
        click(page, card, iconButton(2)) // the snap
        assertFalse(grid(page) { it!!.snap })
        click(page, card, iconButton(3)) // the visibility
        assertFalse(grid(page) { it!!.visible })

        // Expanded by the settings button (its event logged): the size and opacity sliders.
        click(page, card, iconButton(0))
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("grid_settings_toggle") })
        click(page, card, "Size") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.5f) }
        assertEquals(130, grid(page) { it!!.sizePx })
        // Let go: the size's event (the first commit's slider finish, LogActionLambda 1).
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("grid_size_change") && it.msg.contains("size=130") })
        click(page, card, "Opacity") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.5f) }
        assertEquals(128, grid(page) { it!!.color ushr 24 })
        // The colour button: a pure red picked, the picker closed.
        click(page, card, COLOR_BUTTON)
        pickInColorDialog(page, "#FF0000")
        assertEquals(0xFF0000, grid(page) { it!!.color and 0xFFFFFF })

        // Closed from the card: with its settings shown the close folds them; again, the grid goes, and the card with it.
        click(page, card, iconButton(4)) // the close
        assertTrue(grid(page) { it != null })
        click(page, card, iconButton(4))
        assertNull(grid(page) { it })
        // Its settings logged as it closed.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("grid_extension_close") && it.msg.contains("size=130") })
        GuidesPage.waitFor { (card.binding as FrameBinding).root.visibility == View.GONE }

        // The drawing closed and opened again: the grid's settings are kept with it (its origin where it was first placed).
        page.close()
        val config = java.io.File(java.io.File(java.io.File(altezo.rasmio.RasmDirs.drawingsDir(), "Folder"), "GridCard"), "config_v1.json")
        GuidesPage.waitFor { config.exists() }
        val again = GuidesPage("GridCard")
        assertEquals(geometry.ImageTarget(50f, 25f), again.onRenderer { it.values.gridOffset })
        assertEquals(130, again.onRenderer { it.values.gridSizePx })
        assertEquals(0xFFFF0000.toInt(), again.onRenderer { it.values.gridColor })
        assertFalse(again.onRenderer { it.values.gridVisible })
        again.close()
    }

    /** A finger down and up at the fractions (fx, fy) of the picker's node tagged tag. */
    private fun tapInColorDialog(page: GuidesPage, tag: String, fx: Float, fy: Float) {
        val picker = colorDialogView()
        var bounds: androidx.compose.ui.geometry.Rect? = null
        clickOnCard(page, picker, tag) { bounds = it.boundsInRoot }
        val x = bounds!!.left + fx * bounds!!.width
        val y = bounds!!.top + fy * bounds!!.height
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            val now = android.os.SystemClock.uptimeMillis()
            val event = android.view.MotionEvent.obtain(now, now, action, x, y, 0)
            picker.dispatchTouchEvent(event)
            event.recycle()
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    private fun onClick(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun gridColour(page: GuidesPage) = grid(page) { it!!.color and 0xFFFFFF }

    @Test
    fun theColourPickersPagesPickTheGridsColour() {
        val page = GuidesPage("GridColour")
        val card = page.activity.layerItems.filterIsInstance<ComposeController>().single { it.type == 2 }
        GuidesTest.fromMenu(page) { ((it.binding as com.google.android.gms.internal.consent_sdk.c_2).d as android.view.View) }
        GuidesPage.waitFor { (card.binding as FrameBinding).root.visibility == View.VISIBLE }
        click(page, card, "Rounded.ExpandMore")

        // The picker opens on the pinned page, the disc. A hex of 5 digits is refused: the field shows the colour again.
        click(page, card, COLOR_BUTTON)
        val before = gridColour(page)
        typeHexInColorDialog(page, "12345")
        clickOnCard(page, colorDialogView(), "hex") { assertEquals(9, it.config[SemanticsProperties.EditableText].text.length) }
        // On the disc: the square's top right (full saturation and value), then the ring's left (hue 180).
        tapInColorDialog(page, "disc", 0.78f, 0.22f)
        tapInColorDialog(page, "disc", 0.04f, 0.5f)
        closeColorDialog(page)
        assertTrue(before != gridColour(page))
        assertEquals(0x00FFFF, gridColour(page))

        // The palette page: the first family's colour (red 500).
        click(page, card, COLOR_BUTTON)
        clickOnCard(page, colorDialogView(), "MaterialPalette", ::onClick)
        clickOnCard(page, colorDialogView(), "palettes") { it.children.first().config[SemanticsActions.OnClick].action!!.invoke() }
        closeColorDialog(page)
        assertEquals(0xF44336, gridColour(page))

        // The recent colours page: newest first, so the second is the disc's cyan. Then the value page is pinned.
        click(page, card, COLOR_BUTTON)
        clickOnCard(page, colorDialogView(), "RecentColors", ::onClick)
        clickOnCard(page, colorDialogView(), "recent_colors") { it.children[1].config[SemanticsActions.OnClick].action!!.invoke() }
        clickOnCard(page, colorDialogView(), "Value", ::onClick)
        clickOnCard(page, colorDialogView(), iconButton(0), ::onClick) // the pin
        closeColorDialog(page)
        assertEquals(0x00FFFF, gridColour(page))

        // The next picker opens on the pinned value page: its red, green and blue, hue, saturation and value, and alpha sliders.
        click(page, card, COLOR_BUTTON)
        var sliders = 0
        clickOnCard(page, colorDialogView(), "Value") { node ->
            var root = node
            while (root.parent != null) root = root.parent!!
            fun count(n: androidx.compose.ui.semantics.SemanticsNode): Int =
                (if (n.config.contains(SemanticsActions.SetProgress)) 1 else 0) + n.children.sumOf { count(it) }
            sliders = count(root)
        }
        assertEquals(7, sliders)
        closeColorDialog(page)
    }
}
