package guides

import altezo.symmetry.SymmetryExtension
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.drawing.controls.ComposeController
import app.bindings.FrameBinding
import app.util.SymmetrySettings
import caltazo.CaltaZoKt
import drawing.environment.BaseEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The symmetry options card: opened with the guide from the page's more-options menu; its controls set the guide. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = com.dalnono.lantalio.MyApplication::class)
class SymmetryCardTest {
    private fun <T> setting(page: GuidesPage, read: (BaseEnvironment) -> T): T = page.onRenderer { read(it) }

    /** Clicks the card's control whose description or test tag is `name`, then lets the page catch up. */
    private fun click(page: GuidesPage, card: ComposeController, name: String, action: (SemanticsNode) -> Unit = { it.config[SemanticsActions.OnClick].action!!.invoke() }) =
        clickOnCard(page, (card.binding as FrameBinding).composeView, name, action)

    @Test
    fun theSymmetryCardShowsWithTheGuideAndItsControlsSetIt() {
        val page = GuidesPage("SymmetryCard")
        val card = page.activity.layerItems.filterIsInstance<ComposeController>().single { it.type == 0 }
        assertEquals(View.GONE, (card.binding as FrameBinding).root.visibility)
        GuidesTest.fromMenu(page) { ((it.binding as com.google.android.gms.internal.consent_sdk.c_2).i as android.view.View) }
        GuidesPage.waitFor { (card.binding as FrameBinding).root.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, (card.binding as FrameBinding).root.visibility)

        // Lock, snap and the axis' visibility: the icon buttons of the bottom row.
        click(page, card, iconButton(1)) // the lock
        assertTrue(setting(page) { SymmetrySettings.getLocked(it.values) })
        click(page, card, iconButton(1))
        assertFalse(setting(page) { SymmetrySettings.getLocked(it.values) })
        click(page, card, iconButton(2)) // the snap
        assertTrue(setting(page) { SymmetrySettings.getSnap(it.values) })
        click(page, card, iconButton(3)) // the visibility
        assertFalse(setting(page) { SymmetrySettings.getVisible(it.values) })

        // Expanded: rotational and clip switches, the sections slider.
        click(page, card, "Rounded.ExpandMore")
        click(page, card, "Rotational")
        assertTrue(setting(page) { it.extensions.getExtension(SymmetryExtension::class)!!.rotational })
        click(page, card, "Clip to layer below")
        assertTrue(setting(page) { CaltaZoKt.getBrushSymmetryClipped(it.values) })
        click(page, card, "Sections") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.4f) }
        assertEquals(6, setting(page) { it.extensions.getExtension(SymmetryExtension::class)!!.rotationalSegmentsCount })
        // The colour button: a pure blue picked, the picker closed.
        click(page, card, COLOR_BUTTON)
        pickInColorDialog(page, "#0000FF")
        assertEquals(0x0000FF, setting(page) { SymmetrySettings.getColor(it.values) } and 0xFFFFFF)

        // Closed from the card: the close folds the settings shown, then the guide goes, and the card with it.
        click(page, card, iconButton(4)) // the close
        click(page, card, iconButton(4))
        assertNull(setting(page) { it.extensions.getExtension(SymmetryExtension::class) })
        assertEquals(View.GONE, (card.binding as FrameBinding).root.visibility)

        // The drawing closed and opened again: the settings are kept with it (the centre where the guide was first placed).
        page.close()
        val config = java.io.File(java.io.File(java.io.File(altezo.rasmio.RasmDirs.drawingsDir(), "Folder"), "SymmetryCard"), "config_v1.json")
        GuidesPage.waitFor { config.exists() }
        val again = GuidesPage("SymmetryCard")
        assertEquals(geometry.ImageTarget(50f, 25f), setting(again) { app.util.SymmetryTransform(it.values).center })
        assertTrue(setting(again) { SymmetrySettings.getSnap(it.values) })
        assertFalse(setting(again) { SymmetrySettings.getVisible(it.values) })
        assertTrue(setting(again) { SymmetrySettings.rotationalDelegate.getValue(it.values, SymmetrySettings.delegates[2]) as Boolean })
        assertEquals(0x0000FF, setting(again) { SymmetrySettings.getColor(it.values) } and 0xFFFFFF)
        // The guide opened again takes them up.
        GuidesTest.fromMenu(again) { ((it.binding as com.google.android.gms.internal.consent_sdk.c_2).i as android.view.View) }
        assertTrue(setting(again) { it.extensions.getExtension(SymmetryExtension::class)!!.rotational })
        assertEquals(geometry.ImageTarget(50f, 25f), setting(again) { app.util.SymmetryTransform(it.values).center })
        again.close()
    }
}
