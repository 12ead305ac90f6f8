package guides

import altezo.perspective.PerspectiveExtension
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.drawing.controls.ComposeController
import app.dispatch.DispatchHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import perspective.PerspectiveSettings
import perspectivemodel.PerspectiveStage

/** The perspective options card: opened with the guide from the page's more-options menu; its controls set the guide. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = com.dalnono.lantalio.MyApplication::class)
class PerspectiveCardTest {
    private fun <T> values(page: GuidesPage, read: (drawing.environment.ConfigStore) -> T): T = page.onRenderer { read(it.values) }

    private val press: (SemanticsNode) -> Unit = { it.config[SemanticsActions.OnClick].action!!.invoke() }

    private fun click(page: GuidesPage, card: ComposeController, name: String, action: (SemanticsNode) -> Unit = press) =
        clickOnCard(page, (card.binding as DispatchHolder).secondary as ComposeView, name, action)

    @Test
    fun thePerspectiveCardShowsWithTheGuideAndItsControlsSetIt() {
        val page = GuidesPage("PerspectiveCard")
        val card = page.activity.layerItems.filterIsInstance<ComposeController>().single { it.type == 3 }
        assertEquals(View.GONE, ((card.binding as DispatchHolder).primary as View).visibility)
        GuidesTest.fromMenu(page) { ((it.binding as com.google.android.gms.internal.consent_sdk.c_2).f as android.view.View) }
        GuidesPage.waitFor { ((card.binding as DispatchHolder).primary as View).visibility == View.VISIBLE }

        // Lock, snap (a stroke is no longer led by the guide) and visibility: the icon buttons of the row.
        click(page, card, iconButton(2)) // the lock
        assertTrue(values(page) { PerspectiveSettings.isLocked(it) })
        click(page, card, iconButton(2))
        assertFalse(values(page) { PerspectiveSettings.isLocked(it) })
        click(page, card, iconButton(3)) // the snap
        assertFalse(values(page) { PerspectiveSettings.isSnap(it) })
        assertNull(GuidesTest.stroke(page, 40f, 40f, 30f, 32f))
        click(page, card, iconButton(4)) // the visibility
        assertFalse(values(page) { PerspectiveSettings.isVisible(it) })
        click(page, card, iconButton(4))

        // The number of points: the looks button opens the overlay, which takes 3 and closes.
        click(page, card, iconButton(1)) // the number of points, now two
        click(page, card, "perspective_points_3")
        assertEquals(PerspectiveStage.Three, values(page) { PerspectiveSettings.getPoints(it).stage })
        click(page, card, iconButton(1))
        click(page, card, "perspective_points_1")
        assertEquals(PerspectiveStage.One, values(page) { PerspectiveSettings.getPoints(it).stage })

        // Expanded: the opacity slider sets the alpha of the lines' colours.
        click(page, card, "Rounded.ExpandMore")
        click(page, card, "Opacity") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.5f) }
        assertEquals(128, values(page) { PerspectiveSettings.getColorA(it) ushr 24 })

        // A tap on the one point (the middle of the drawing) opens the colour picker for its lines.
        page.touch(100f, 50f)
        pickInColorDialog(page, "#FF0000")
        assertEquals(0x80FF0000.toInt(), values(page) { PerspectiveSettings.getColorA(it) })

        // Closed from the card: the close folds the settings shown, then the guide goes, and the card with it.
        click(page, card, iconButton(5)) // the close
        click(page, card, iconButton(5))
        assertFalse(GuidesTest.has(page, PerspectiveExtension::class.java))
        GuidesPage.waitFor { ((card.binding as DispatchHolder).primary as View).visibility == View.GONE }
        page.close()
    }
}
