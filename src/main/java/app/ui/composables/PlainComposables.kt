@file:JvmName("PlainComposables")

package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * Bodies of composables of the Java holders (p0_2, lists.ListUtils, extensions.ExtensionUtils) that the first commit
 * names but does not hold; each is written plainly from its callers.
 */

/** The backdrop behind a stamp's preview (p0_2.l; ComposeLambda3 draws the stamp over it): a light grey square. */
@Composable
fun StampBackdrop(modifier: Modifier) {
    Box(modifier.background(Color.LightGray))
}

/** A text button (lists.ListUtils.TextAction, restarted by MultiLambda 4): a tap runs onClick. */
@Composable
fun TextAction(text: String, onClick: () -> Unit) {
    TextButton(onClick) { Text(text) }
}

/** A format of the export picker (ExtensionUtils.formatOption, in app.ui.editor.CardContent 1): a radio row; a tap selects it. */
@Composable
fun FormatOption(format: com.dalnono.lantalio.gallery.model.ExportFormat, selected: Boolean, onSelect: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onSelect)
        Text(format.name)
    }
}
