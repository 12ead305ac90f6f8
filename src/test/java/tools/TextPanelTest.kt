package tools

import altezo.textediting.TextEditingExtension
import android.view.View
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.drawing.controls.ComposeController
import app.bindings.TextEditingBinding
import app.moreoptions.MoreOptionsDialogController
import com.dalnono.rasm.model.Font
import drawing.StudioLayer
import extensions.ExtensionUtils
import gallery.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.awaitCancellation

/** The text panel on the drawing page: it shows with the text tool, its controls set the edited text, done commits it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = com.dalnono.lantalio.MyApplication::class)
class TextPanelTest {
    private fun <T> text(page: ToolsPage, read: (TextEditingExtension) -> T): T =
        page.run { read(ExtensionUtils.getTextEditingExtension(page.env)!!) }

    /** The panel's nodes that match, in the order the panel shows them, once the panel has caught up. */
    private fun nodes(page: ToolsPage, panel: ComposeController, match: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        page.run<Any?> { null }
        for (i in 0 until 200) {
            // Compose's global snapshot notifier may belong to an earlier test's main looper in one JVM.
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            val root = ((panel.binding as TextEditingBinding).composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
            val found = all(root).filter(match)
            if (found.isNotEmpty()) return found
        }
        throw AssertionError("nothing on the panel")
    }

    private fun clickables(page: ToolsPage, panel: ComposeController) =
        nodes(page, panel) { it.config.contains(SemanticsActions.OnClick) }

    /** The windows' root views, the top one first. */
    private fun windows(): List<View> {
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(WindowManagerGlobal.getInstance()) as List<View>).reversed()
    }

    private fun settle(page: ToolsPage) {
        ShadowLooper.idleMainLooper()
        page.run<Any?> { null }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    /** Types into the open text dialog and presses the keyboard's Done. */
    private fun typeInTextDialog(page: ToolsPage, typed: String) {
        val field = ComposeDriver.nodes().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(typed))
        field.config[SemanticsActions.RequestFocus].action!!()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        val dialogView = windows().first { it.findFocus() != null }.findFocus()
        dialogView.onCreateInputConnection(EditorInfo())!!.performEditorAction(EditorInfo.IME_ACTION_DONE)
        settle(page)
    }

    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    @Test
    fun theTextPanelShowsWithTheTextToolAndItsControlsSetTheText() {
        // Endless frame loops (the font list popup's position polling) wait, as under Compose's own test rule:
        // otherwise Robolectric's main looper never idles while the popup shows.
        val noEndlessLoops = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        }
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(noEndlessLoops) }
        val page = ToolsPage("TextPanel")
        val panel = page.activity.layerItems.filterIsInstance<ComposeController>().single { it.type == 1 }
        assertEquals(View.GONE, (panel.binding as TextEditingBinding).root.visibility)
        val menu = page.activity.layerItems.filterIsInstance<MoreOptionsDialogController>().single()
        page.activity.binding.moreOptionsIcon.performClick()
        ((menu.binding as com.google.android.gms.internal.consent_sdk.c_2).b as android.view.View).performClick()
        ToolsPage.waitFor { (panel.binding as TextEditingBinding).root.visibility == View.VISIBLE }

        // The bar: colour, bold, italic, align, font family, edit; then the done button.
        clickables(page, panel)[1].config[SemanticsActions.OnClick].action!!()
        settle(page)
        assertTrue("bold", text(page) { it.bold })
        assertEquals(ToggleableState.On, nodes(page, panel) {
            it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }.first().config[SemanticsProperties.ToggleableState])
        clickables(page, panel)[2].config[SemanticsActions.OnClick].action!!()
        settle(page)
        assertTrue("italic, bold kept", text(page) { it.italic && it.bold })

        // The font family button opens the list of families; a pick sets it and closes the list.
        clickables(page, panel)[4].config[SemanticsActions.OnClick].action!!()
        ComposeDriver.click("Monospace")
        settle(page)
        assertEquals(Font.Family.Monospace, text(page) { it.fontFamily })

        // The size slider runs over 0..256 px.
        nodes(page, panel) { it.config.contains(SemanticsActions.SetProgress) }.single().config[SemanticsActions.SetProgress].action!!(0.25f)
        settle(page)
        assertEquals(64f, text(page) { it.fontSize }, 0.01f)

        // The colour button opens the colour picker; on its value page the red slider sets the text's red to full.
        clickables(page, panel)[0].config[SemanticsActions.OnClick].action!!()
        ComposeDriver.click("Value")
        settle(page)
        ComposeDriver.nodes().first { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsActions.SetProgress].action!!(1f)
        settle(page)
        assertEquals(0xFF, text(page) { it.color } shr 16 and 0xFF)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed()

        // The edit button opens the text dialog; the keyboard's Done sets the text.
        clickables(page, panel)[5].config[SemanticsActions.OnClick].action!!()
        typeInTextDialog(page, "Hi")
        assertEquals("Hi", text(page) { it.text })

        // A tap on the text opens the text dialog too (the text editing's onTextTap), showing the text.
        page.touch(100f, 50f)
        assertEquals("Hi", ComposeDriver.nodes().first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsProperties.EditableText].text)
        typeInTextDialog(page, "Hey")
        assertEquals("Hey", text(page) { it.text })

        // Done commits the text as a text layer and hides the panel.
        clickables(page, panel).last().config[SemanticsActions.OnClick].action!!()
        ToolsPage.waitFor { (panel.binding as TextEditingBinding).root.visibility == View.GONE }
        assertEquals(View.GONE, (panel.binding as TextEditingBinding).root.visibility)
        assertNull(page.run { ExtensionUtils.getTextEditingExtension(page.env) })
        val layer = page.env.config.drawing.layers[1] as StudioLayer
        assertEquals("Hey", layer.text)
        assertEquals(Font(64f, Font.Style.BoldItalic, Font.Family.Monospace), layer.font)
        assertEquals(0xFF, layer.color shr 16 and 0xFF)
        page.close()
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
    }
}
