package guides

import altezo.symmetry.SymmetryExtension
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.drawing.controls.SymmetryPanelController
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
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The symmetry options card: opened with the guide from the page's more-options menu; its controls set the guide. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = com.dalnono.lantalio.MyApplication::class)
class SymmetryCardTest {
    private fun <T> setting(page: GuidesPage, read: (BaseEnvironment) -> T): T = page.onRenderer { read(it) }

    /** Clicks the card's control whose description or test tag is `name`, then lets the page catch up. */
    private fun click(page: GuidesPage, card: SymmetryPanelController, name: String, action: (SemanticsNode) -> Unit = { it.config[SemanticsActions.OnClick].action!!.invoke() }) {
        val root = (card.binding.composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun named(node: SemanticsNode) = name == node.config.getOrNull(SemanticsProperties.TestTag) ||
            name in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        fun find(node: SemanticsNode): SemanticsNode? =
            if (named(node) || (node.config.contains(SemanticsActions.OnClick) && node.children.any(::named))) node
            else node.children.firstNotNullOfOrNull(::find)
        // The card recomposes once the last change came back from the render thread.
        var node = find(root)
        for (i in 0 until 200) {
            if (node != null) break
            page.onRenderer { null }
            // Compose's global snapshot notifier may belong to an earlier test's main looper in one JVM.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            node = find(root)
        }
        action(node ?: throw AssertionError("no $name on the card"))
        ShadowLooper.idleMainLooper()
        page.onRenderer { null }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    @Test
    fun theSymmetryCardShowsWithTheGuideAndItsControlsSetIt() {
        val page = GuidesPage("SymmetryCard")
        val card = page.activity.layerItems.filterIsInstance<SymmetryPanelController>().single()
        assertEquals(View.GONE, card.binding.root.visibility)
        GuidesTest.fromMenu(page) { it.symmetryItemView }
        GuidesPage.waitFor { card.binding.root.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, card.binding.root.visibility)

        // Lock, snap and the axis' visibility: the icon buttons of the bottom row.
        click(page, card, "Rounded.LockOpen")
        assertTrue(setting(page) { SymmetrySettings.getLocked(it.values) })
        click(page, card, "Rounded.Lock")
        assertFalse(setting(page) { SymmetrySettings.getLocked(it.values) })
        click(page, card, "Rounded.FilterCenterFocus")
        assertTrue(setting(page) { SymmetrySettings.getSnap(it.values) })
        click(page, card, "Rounded.Visibility")
        assertFalse(setting(page) { SymmetrySettings.getVisible(it.values) })

        // Expanded: rotational and clip switches, the sections slider.
        click(page, card, "Rounded.ExpandMore")
        click(page, card, "Rotational")
        assertTrue(setting(page) { it.extensions.getExtension(SymmetryExtension::class)!!.rotational })
        click(page, card, "Clip to layer below")
        assertTrue(setting(page) { CaltaZoKt.getBrushSymmetryClipped(it.values) })
        click(page, card, "Sections") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.4f) }
        assertEquals(6, setting(page) { it.extensions.getExtension(SymmetryExtension::class)!!.rotationalSegmentsCount })

        // Closed from the card: the guide goes, and the card with it.
        click(page, card, "Rounded.Close")
        assertNull(setting(page) { it.extensions.getExtension(SymmetryExtension::class) })
        assertEquals(View.GONE, card.binding.root.visibility)
    }
}
