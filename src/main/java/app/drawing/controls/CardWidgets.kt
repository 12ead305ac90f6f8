package app.drawing.controls

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ExpandLess
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlin.math.roundToInt

/*
 * The small composables of the drawing page's option cards, which no file of the first commit holds: its built
 * cards call them under the merged holders' names J1_2.J, d2_2.I and widgets.ExtensionUtils.ExpandToggle
 * (its left-out second versions under AppContainer.labeledSlider and SwitchComponents.labeledSwitch), with these
 * parameters and default bits; the holders hand on to these.
 */

/** A slider with its label and its value's text (none by default); the value moves in steps of `step` over 0..1 (no step: freely). */
@Composable
fun labeledSlider(value: Float, modifier: Modifier, onChange: (Float) -> Unit, label: String, valueText: String? = null, step: Float = 0f, onChangeFinished: (() -> Unit)? = null) {
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            if (valueText != null) Text(valueText)
        }
        Slider(value = value, onValueChange = onChange, modifier = Modifier.testTag(label),
            steps = if (step > 0f) ((1f / step).roundToInt() - 1).coerceAtLeast(0) else 0, onValueChangeFinished = onChangeFinished)
    }
}

/** A labelled switch. */
@Composable
fun labeledSwitch(label: String, checked: Boolean, modifier: Modifier, onChange: (Boolean) -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange, modifier = Modifier.testTag(label))
    }
}

/** Folds the card's settings in or out. */
@Composable
fun ExpandToggle(expanded: Boolean, onToggle: () -> Unit) {
    IconButton(onClick = onToggle) {
        val icon = if (expanded) Icons.Rounded.ExpandLess else Icons.Rounded.ExpandMore
        Icon(icon, contentDescription = icon.name)
    }
}
