/*
 * Turns the brush editor on, opens a drawing page and its editor panel, then follows the stamp's
 * image button through its dialog to the system content picker. The picker's request is answered
 * with a generated image, and the edited brush must then have a stamp with a new name and a stamp
 * file on disk. Between steps, snapshot apply notifications and looper idling let each click's
 * recomposition finish before the next lookup.
 */
package brushes

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import brusheditor.BrushEditorPanel
import brusheditor.BrushEditorPanelController
import drawingtest.DrawingPageTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import preferences.AppPreferences
import java.util.concurrent.TimeUnit

/** The brush editor's image picker: a custom stamp from an image (runs in a JVM of its own: its dialog needs the panel to
 *  compose again, which Compose's process-wide UI dispatcher does only for the first activity of a JVM). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], application = com.dalnono.lantalio.MyApplication::class)
class BrushImagePickerTest {
    @Test
    fun anImageFromThePickerBecomesTheStamp() {
        ShadowLooper.idleMainLooper()
        AppPreferences.preferences.edit().putBoolean("brush_editor_enabled", true).commit()
        val controller = DrawingPageTest.openPage("EditorImages")
        try {
            val activity = controller.get()
            // single() fails unless the page has exactly one brush editor panel among its layer
            // items.
            val panel = activity.layerItems.filterIsInstance<BrushEditorPanelController>().single()
            activity.binding.brushConfigIcon.performClick()
            BrushStrokeTest.waitFor { panel.composeView.visibility == View.VISIBLE }
            // The brush of the editor's session, held so that its stamp can be read again after
            // the pick.
            val edited = BrushEditorPanel.editorDelegate.getValue(activity.viewModel, BrushEditorPanel.properties[1])!!.session.brush
            // The stamp's image button opens its dialog, whose import opens the picker; the picked image becomes the stamp.
            val stamp = edited.stamp.name
            act(panel, "Choose image") { it.config[SemanticsActions.OnClick].action!!.invoke() }
            // At most 100 rounds of 20 ms of looper time, about 2 s in all, stopping early once
            // the last shown dialog is up.
            for (i in 0 until 100) {
                if (ShadowDialog.getShownDialogs().lastOrNull()?.isShowing == true) break
                Snapshot.sendApplyNotifications()
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            }
            val dialog = ShadowDialog.getShownDialogs().last()
            assertTrue(dialog.isShowing)
            // Walks the dialog's views level by level, and ifEmpty { null } ends the sequence at
            // the first empty level. The first Compose root found gives the unmerged semantics
            // tree, where a button's label stays on its own child node.
            val dialogRoot = generateSequence(listOf(dialog.window!!.decorView)) { views ->
                views.flatMap { view -> if (view is ViewGroup) (0 until view.childCount).map(view::getChildAt) else emptyList() }.ifEmpty { null }
            }.flatten().filterIsInstance<RootForTest>().first().semanticsOwner.unmergedRootSemanticsNode
            // Picks the first clickable node that has a child whose text is Import an image; first
            // throws if no node matches.
            val import = generateSequence(listOf(dialogRoot)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
                .first { node -> node.config.contains(SemanticsActions.OnClick) && node.children.any { child ->
                    child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Import an image" } } }
            import.config[SemanticsActions.OnClick].action!!.invoke()
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper()
            // The shadow hands back the activity-for-result request that the import started, so
            // its intent can be checked and then answered.
            val request = Shadows.shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
            assertEquals("image/*", request.intent.type)
            // Answers as the picker would: RESULT_OK with the URI of a generated 40 by 20 image.
            Shadows.shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(BrushEditorTest.image("picked.png", 40, 20)))
            ShadowLooper.idleMainLooper()
            assertNotEquals(stamp, edited.stamp.name)
            assertTrue(com.dalnono.brushtool.data.getStampFile(edited.stamp.name).exists())
        } finally {
            // Runs even when an assertion fails, tearing the activity down and removing the editor
            // flag again.
            controller.pause().stop().destroy()
            AppPreferences.preferences.edit().remove("brush_editor_enabled").commit()
        }
    }
}
