package guides

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Clicks the control of an option card whose description or test tag is `name`, then lets the page catch up. */
internal fun clickOnCard(page: GuidesPage, composeView: android.view.ViewGroup, name: String, action: (SemanticsNode) -> Unit) {
    val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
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
