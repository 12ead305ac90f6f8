package gallery

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Finds Compose nodes of every window (the top one, e.g. a dialog, first) by text or description, and acts on them. */
object ComposeDriver {
    private fun roots(): List<View> {
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return ArrayList(field.get(WindowManagerGlobal.getInstance()) as List<View>)
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun nodes(): List<SemanticsNode> {
        // Robolectric draws no frames, and a Compose view measures a changed node (e.g. a lazy grid's new items) on its next draw
        roots().flatMap { composeRoots(it) }.forEach { (it as View).requestLayout() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        return roots().reversed().flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun exists(label: String) = nodes().any { label in labels(it) }

    /** The buttons that show only a painted icon (com.bumptech.glide.AppUtils.IconButton): nothing labelled in them, in the screen's order. */
    fun iconButtons() = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.children.isEmpty() && labels(it).isEmpty() }

    /** What the screen shows, for failure messages. */
    fun screen(): String = roots().size.toString() + " windows: " + nodes().map { labels(it).toString() + it.boundsInRoot }.toString()

    /** The node showing label, or its nearest ancestor that has the action. */
    private fun actionable(label: String, hasAction: (SemanticsNode) -> Boolean): SemanticsNode {
        var node: SemanticsNode? = nodes().firstOrNull { label in labels(it) } ?: error("no \"$label\" on screen")
        while (node != null && !hasAction(node)) node = node.parent
        return node ?: error("\"$label\" can't be acted on")
    }

    /**
     * The drawings of the gallery grid (app/util2/UiHelpers.DrawingItem), in the grid's order: the cells that take a long click
     * and show no text (a drawing shows its thumbnail only, a folder its name).
     */
    fun drawingCells(): List<SemanticsNode> =
        nodes().filter { cell -> cell.config.getOrNull(SemanticsActions.OnLongClick) != null && all(cell).all { labels(it).isEmpty() } }

    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    fun longClick(node: SemanticsNode) {
        node.config[SemanticsActions.OnLongClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    fun click(label: String) {
        actionable(label) { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** Types text into the (only) text field on screen. */
    fun setText(text: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    fun longClick(label: String) {
        actionable(label) { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}
