/*
 * Robolectric tests of the Compose brush editor panel. Three of them open it on the drawing page
 * with the editor preference switched on, move sliders through semantics actions and check the
 * edited brush; one renders the blend-mode sheet alone in a bare activity. The shared act helper
 * finds a node in the panel's semantics tree, retrying while composition catches up, runs an
 * action on it and then flushes snapshot state and the main looper, so each assertion after it
 * sees the change. Every page test removes the preference when done so later tests start without
 * it.
 */
package brushes

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.sketch.editor.BlendMode
import app.ui.editor.ComposeLambda2
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import brusheditor.BrushEditorPanel
import brusheditor.BrushEditorPanelController
import caltazo.CaltaZoKt
import com.dalnono.brushtool.model.Brush
import drawing.environment.DrawingEnvironment
import drawingtest.DrawingPageTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import preferences.AppPreferences
import java.util.concurrent.TimeUnit

/** The brush editor panel: opened from the page's brush settings button, settings changed on its cards and its pressure and
 *  speed sections, applied to the page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = com.dalnono.lantalio.MyApplication::class)
class BrushEditorPanelTest {
    @Test
    fun theEditorOpensFromThePageAndAppliesAChangedSetting() {
        ShadowLooper.idleMainLooper()
        // Stored with commit before the page opens, so the flag is in place when the page builds
        // its panels.
        AppPreferences.preferences.edit().putBoolean("brush_editor_enabled", true).commit()
        val controller = DrawingPageTest.openPage("EditorPanel")
        val activity = controller.get()
        val viewModel = activity.viewModel
        // single() fails the test unless the page holds exactly one editor panel controller.
        val panel = activity.layerItems.filterIsInstance<BrushEditorPanelController>().single()
        assertEquals(View.GONE, panel.composeView.visibility)

        activity.binding.brushConfigIcon.performClick()
        BrushStrokeTest.waitFor { panel.composeView.visibility == View.VISIBLE }
        // The session's brush is the object the sliders write to, so later checks read it directly
        // without waiting.
        val edited = BrushEditorPanel.editorDelegate.getValue(viewModel, BrushEditorPanel.properties[1])!!.session.brush
        // The stamp's size slider (1 px to the stamp's maximum) at its start.
        assertNotEquals(1, edited.stamp.size)
        // Progress 0 puts the slider at its lowest stop, 1 px.
        act(panel, "Size") { it.config[SemanticsActions.SetProgress].action!!.invoke(0f) }
        val size = 1
        assertEquals(size, edited.stamp.size)
        // The pressure section's size and the speed section's flow (sliders over -1..1) at 3/4: 0.5.
        assertNotEquals(listOf(0.5f, 0.5f), listOf(edited.pressure.size, edited.speed.flow))
        act(panel, "Size", "Pressure") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.75f) }
        act(panel, "Flow", "Speed") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.75f) }
        // A slider over -1..1 at progress 0.75 gives -1 + 0.75 × 2 = 0.5.
        assertEquals(0.5f, edited.pressure.size, 1e-3f)
        assertEquals(0.5f, edited.speed.flow, 1e-3f)
        // After Apply, the engine's brush is read on the render thread and the panel is expected
        // to hide.
        act(panel, "Apply") { it.config[SemanticsActions.OnClick].action!!.invoke() }

        val env = DrawingPageTest.env(viewModel.engine)
        val tool = BrushStrokeTest.onRenderThread(viewModel.engine) { CaltaZoKt.getBrush(env.values) } as Brush
        assertEquals(size, tool.stamp.size)
        assertEquals(0.5f, tool.pressure.size, 1e-3f)
        assertEquals(0.5f, tool.speed.flow, 1e-3f)
        BrushStrokeTest.waitFor { panel.composeView.visibility == View.GONE }
        assertEquals(View.GONE, panel.composeView.visibility)
        controller.pause().stop().destroy()
        // Removed so the flag does not carry into other tests sharing the preferences.
        AppPreferences.preferences.edit().remove("brush_editor_enabled").commit()
    }

    @Test
    fun theStampFlowSliderStopsOnWholePercentages() {
        ShadowLooper.idleMainLooper()
        AppPreferences.preferences.edit().putBoolean("brush_editor_enabled", true).commit()
        val controller = DrawingPageTest.openPage("EditorFlow")
        val activity = controller.get()
        val panel = activity.layerItems.filterIsInstance<BrushEditorPanelController>().single()
        activity.binding.brushConfigIcon.performClick()
        BrushStrokeTest.waitFor { panel.composeView.visibility == View.VISIBLE }
        val edited = BrushEditorPanel.editorDelegate.getValue(activity.viewModel, BrushEditorPanel.properties[1])!!.session.brush
        // The stamp's flow slider (1% to 100%) at a quarter: its nearest stop is 26%.
        act(panel, "Flow") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.25f) }
        // Flow spans 1% to 100%: 1 + 0.25 × 99 = 25.75, rounded to the 26% stop.
        assertEquals(0.26f, edited.stamp.flow, 1e-4f)

        controller.pause().stop().destroy()
        AppPreferences.preferences.edit().remove("brush_editor_enabled").commit()
    }

    @Test
    fun theSectionsAreTitledAndTheWetMixIsSet() {
        ShadowLooper.idleMainLooper()
        AppPreferences.preferences.edit().putBoolean("brush_editor_enabled", true).commit()
        val controller = DrawingPageTest.openPage("EditorImages")
        val activity = controller.get()
        val panel = activity.layerItems.filterIsInstance<BrushEditorPanelController>().single()
        activity.binding.brushConfigIcon.performClick()
        BrushStrokeTest.waitFor { panel.composeView.visibility == View.VISIBLE }
        val edited = BrushEditorPanel.editorDelegate.getValue(activity.viewModel, BrushEditorPanel.properties[1])!!.session.brush
        val root = (panel.composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Walks the tree level by level: each step maps the last level to all its children, and
        // ifEmpty returning null ends the sequence at the leaves; every node's Text values go into
        // one set.
        val texts = generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }.toSet()
        assertTrue(texts.toString(), texts.containsAll(listOf("Stamp", "Stroke", "Taper", "Stamp texture", "Randomness", "Wet mix")))
        // The wet-mix card's mix slider (the mix spans 0.99 to 1) at its middle.
        act(panel, "Mix") { it.config[SemanticsActions.SetProgress].action!!.invoke(0.5f) }
        // Mix spans 0.99 to 1, so progress 0.5 gives 0.99 + 0.5 × 0.01 = 0.995.
        assertEquals(0.995f, edited.wetMix.mix, 1e-4f)

        controller.pause().stop().destroy()
        AppPreferences.preferences.edit().remove("brush_editor_enabled").commit()
    }

    @Test
    fun theBlendModeSheetPicksAMode() {
        // The sheet's dialog body (BlendModeUi.blendModeSheet's ComposeLambda2 kind 3): a surface sized by the screen holding
        // BlendModeSheetContent, whose BlendModeUi.blendModeList rows are CardContent's option list.
        var picked: Any? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The sheet starts on SrcOver; the callback records whatever mode is picked.
            ComposeLambda2(BlendMode.SrcOver, { mode: Any? -> picked = mode }).invoke(currentComposer, 0)
        }
        // Waits until the Screen row is composed before clicking it.
        gallery.waitFor { gallery.ComposeDriver.exists("Screen") }
        gallery.ComposeDriver.click("Screen")
        assertEquals(BlendMode.Screen, picked)
    }
}

/** Finds the panel's node tagged `name` (a slider) or the clickable labelled `name` (a button), in the section titled
 *  `section` if given, and acts on it. */
internal fun act(panel: BrushEditorPanelController, name: String, section: String? = null, action: (SemanticsNode) -> Unit) {
    fun labelled(node: SemanticsNode, text: String = name) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    // Depth-first in child order: a node matches when its test tag equals name, or when it has a
    // click action and a direct child whose text equals name.
    fun find(node: SemanticsNode): SemanticsNode? =
        if (name == node.config.getOrNull(SemanticsProperties.TestTag) ||
            (node.config.contains(SemanticsActions.OnClick) && node.children.any { labelled(it) })) node
        else node.children.firstNotNullOfOrNull(::find)
    // Stops at the first node with a child titled section and searches only below it; if name is
    // not there, it returns null rather than trying later sections.
    fun inSection(node: SemanticsNode): SemanticsNode? =
        if (node.children.any { labelled(it, section!!) }) find(node) else node.children.firstNotNullOfOrNull(::inSection)
    var node: SemanticsNode? = null
    // Up to 200 tries: each flushes pending snapshot changes and advances the main looper 20 ms,
    // so a node still being composed is found on a later pass.
    for (i in 0 until 200) {
        val root = (panel.composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        node = if (section == null) find(root) else inSection(root)
        if (node != null) break
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }
    action(node ?: throw AssertionError("no $name on the panel"))
    // Flushed again after the action so the state it wrote reaches composition and listeners
    // before the caller asserts.
    Snapshot.sendApplyNotifications()
    ShadowLooper.idleMainLooper()
}
