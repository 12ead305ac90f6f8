@file:JvmName("ExtensionUtils")

package app.ui.extensions

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A labelled action (app.sketchbook.ui.ComposeDelegate kind 2 restarts it with its label, action and modifier): a text
 * button with the label; the brush editor's "choose image" buttons.
 */
@Composable
fun LabeledAction(label: String, onClick: () -> Unit, modifier: Modifier?) {
    TextButton(onClick = onClick, modifier = modifier ?: Modifier) { Text(label) }
}
