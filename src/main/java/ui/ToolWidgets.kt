package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The small containers of the drawing page's tool panels that app/platform/ViewUtils.kt's text tool names (missing from
 * the first commit): a card around a tool's options, the bar around a tool's buttons, and a tap on a plain view.
 */

/** A card around a tool's options (the text size slider). */
@Composable
fun OptionCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier.padding(8.dp), content = content)
}

/** The bar that holds a tool's buttons (the text tool's bar). */
@Composable
fun ToolbarContainer(content: @Composable () -> Unit) {
    Surface(Modifier.padding(8.dp), shadowElevation = 4.dp, content = content)
}

/** A tap on the view calls onClick. */
fun Modifier.tappable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
