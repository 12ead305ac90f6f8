package brushes

import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import brusheditor.BrushEditorPanel
import brusheditor.BrushEditorPanelController
import caltazo.CaltaZoKt
import com.bumptech.glide.EnvironmentRegistry
import com.dalnono.brushtool.model.Brush
import drawing.environment.DrawingEnvironment
import drawingtest.DrawingPageTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import preferences.AppPreferences
import java.util.concurrent.TimeUnit

/** The brush editor panel: opened from the page's brush settings button, a setting changed on its cards, applied to the page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = com.dalnono.lantalio.MyApplication::class)
class BrushEditorPanelTest {
    @Test
    fun theEditorOpensFromThePageAndAppliesAChangedSetting() {
        ShadowLooper.idleMainLooper()
        AppPreferences.preferences.edit().putBoolean("brush_editor_enabled", true).commit()
        val controller = DrawingPageTest.openPage("EditorPanel")
        val activity = controller.get()
        val viewModel = activity.viewModel
        val panel = activity.layerItems.filterIsInstance<BrushEditorPanelController>().single()
        assertEquals(View.GONE, panel.composeView.visibility)

        activity.binding.brushConfigIcon.performClick()
        BrushStrokeTest.waitFor { panel.composeView.visibility == View.VISIBLE }
        val edited = BrushEditorPanel.editorDelegate.getValue(viewModel, BrushEditorPanel.properties[1])!!.session.brush
        // The stamp's size slider (1 px to the stamp's maximum) at its start.
        assertNotEquals(1, edited.stamp.size)
        act(panel, "Size") { it.config[SemanticsActions.SetProgress].action!!.invoke(0f) }
        val size = 1
        assertEquals(size, edited.stamp.size)
        act(panel, "Apply") { it.config[SemanticsActions.OnClick].action!!.invoke() }

        val env = EnvironmentRegistry.getRasmEnvironment() as DrawingEnvironment
        val tool = BrushStrokeTest.onRenderThread(viewModel.engine) { CaltaZoKt.getBrush(env.values) } as Brush
        assertEquals(size, tool.stamp.size)
        BrushStrokeTest.waitFor { panel.composeView.visibility == View.GONE }
        assertEquals(View.GONE, panel.composeView.visibility)
        controller.pause().stop().destroy()
        AppPreferences.preferences.edit().remove("brush_editor_enabled").commit()
    }

    /** Finds the panel's node tagged `name` (a slider) or the clickable labelled `name` (a button) and acts on it. */
    private fun act(panel: BrushEditorPanelController, name: String, action: (SemanticsNode) -> Unit) {
        fun labelled(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (name == node.config.getOrNull(SemanticsProperties.TestTag) ||
                (node.config.contains(SemanticsActions.OnClick) && node.children.any(::labelled))) node
            else node.children.firstNotNullOfOrNull(::find)
        var node: SemanticsNode? = null
        for (i in 0 until 200) {
            node = find((panel.composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
            if (node != null) break
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        action(node ?: throw AssertionError("no $name on the panel"))
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
    }
}
