package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The content while visible holds (app.ui.premium.ContextFoldLambda kind 1 restarts it). */
@Composable
fun ConditionalContent(visible: Boolean, content: i0.a_2) {
    if (visible) content.invoke(currentComposer, 0)
}
