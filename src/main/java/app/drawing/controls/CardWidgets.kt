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
 * The small composables of the drawing page's option cards (the shrinker merged them into the
 * holders J1_2, d2_2, com.bumptech.glide.d_2 / c_2 and widgets.ExtensionUtils,
 * whose members call these).
 */

/** A slider with its label and its value's text; the value moves in steps of `step` over 0..1 (no step: freely). */
@Composable
fun LabelledSlider(value: Float, modifier: Modifier, onChange: (Float) -> Unit, label: String, valueText: String, step: Float, onChangeFinished: (() -> Unit)? = null) {
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Text(valueText)
        }
        Slider(value = value, onValueChange = onChange, modifier = Modifier.testTag(label),
            steps = if (step > 0f) ((1f / step).roundToInt() - 1).coerceAtLeast(0) else 0, onValueChangeFinished = onChangeFinished)
    }
}

/** A labelled switch. */
@Composable
fun SwitchRow(label: String, checked: Boolean, modifier: Modifier, onChange: (Boolean) -> Unit) {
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
