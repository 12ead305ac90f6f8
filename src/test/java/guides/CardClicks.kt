package guides

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** An option card's colour button (app.ui.AppUtils.colorButton) shows only its colour: the one clickable control with nothing described or tagged in it. */
internal const val COLOR_BUTTON = "colour button"

/** The cards' icon buttons (com.bumptech.glide.AppUtils.IconButton, MagnetButton) show only a painted icon: the buttons with nothing described or tagged in them, counted in the card's order from 0. */
internal fun iconButton(index: Int) = "icon button $index"

/** Clicks the control of an option card whose description or test tag is `name`, then lets the page catch up. */
internal fun clickOnCard(page: GuidesPage, composeView: android.view.ViewGroup, name: String, action: (SemanticsNode) -> Unit) {
    val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
    // "hex": the colour picker's hex field (ThemedContent 1), its one text field, which has no tag.
    fun plain(node: SemanticsNode) = node.children.isEmpty() && SemanticsProperties.TestTag !in node.config && SemanticsProperties.ContentDescription !in node.config
    fun named(node: SemanticsNode) = name == node.config.getOrNull(SemanticsProperties.TestTag) ||
        name in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
        (name == "hex" && node.config.contains(SemanticsProperties.EditableText)) ||
        name == COLOR_BUTTON && node.config.contains(SemanticsActions.OnClick) && plain(node) && SemanticsProperties.Role !in node.config
    fun find(node: SemanticsNode): SemanticsNode? =
        if (named(node) || (node.config.contains(SemanticsActions.OnClick) && node.children.any(::named))) node
        else node.children.firstNotNullOfOrNull(::find)
    fun iconButtons(node: SemanticsNode): List<SemanticsNode> =
        (if (plain(node) && node.config.getOrNull(SemanticsProperties.Role) == Role.Button) listOf(node) else emptyList()) + node.children.flatMap(::iconButtons)
    fun find() = if (name.startsWith("icon button ")) iconButtons(root).getOrNull(name.substringAfterLast(' ').toInt()) else find(root)
    // The card recomposes once the last change came back from the render thread (an icon button, found by its place, after a few rounds).
    val rounds = if (name.startsWith("icon button ")) 5 else 0
    var node = find()
    for (i in 0 until 200) {
        if (node != null && i >= rounds) break
        page.onRenderer { null }
        // Compose's global snapshot notifier may belong to an earlier test's main looper in one JVM.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        node = find()
    }
    // The colour button's click is throttled (app.ui.components.ClickThrottleAction): none within 200 ms of the last, as a user waits.
    if (name == COLOR_BUTTON) {
        Thread.sleep(200)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }
    action(node ?: throw AssertionError("no $name on the card"))
    ShadowLooper.idleMainLooper()
    page.onRenderer { null }
    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
}

/** The Compose view of the colour picker (a dialog) that a card just opened. */
internal fun colorDialogView(): android.view.ViewGroup {
    GuidesPage.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
    fun composeViewOf(view: android.view.View): android.view.ViewGroup? = when (view) {
        is androidx.compose.ui.platform.AbstractComposeView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeViewOf(view.getChildAt(it)) }
        else -> null
    }
    return composeViewOf(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)!!
}

/** Types hex in the open colour picker's hex field and presses the keyboard's Done. */
internal fun typeHexInColorDialog(page: GuidesPage, hex: String) {
    clickOnCard(page, colorDialogView(), "hex") { it.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(hex)) }
    clickOnCard(page, colorDialogView(), "hex") { it.config[SemanticsActions.OnImeAction].action!!.invoke() }
}

/** Closes the open colour picker as the back key does. */
internal fun closeColorDialog(page: GuidesPage) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
    dialog.onBackPressed()
    GuidesPage.waitFor { !dialog.isShowing }
    page.onRenderer { null }
}

/** In the option cards' colour picker that a card just opened: hex typed in its hex field and taken, then the picker closed. */
internal fun pickInColorDialog(page: GuidesPage, hex: String) {
    typeHexInColorDialog(page, hex)
    closeColorDialog(page)
}
