@file:JvmName("ViewUtils")

package app.platform

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * Two composables of the R8-merged holders that the first commit names only in the restart lambda
 * app.sketchbook.ui.ComposeDelegate (kinds 0 and 1, with the arguments they were first called with); their first
 * callers are not in the first commit, so they are written plainly from those arguments. (app/platform/ViewUtils.kt,
 * the merged holder of this name, stays out.)
 */

/** The trash menu's delete-forever icon, built on first use (app.drawings.ui.TrashMenuLambda). */
@JvmField
var deleteForeverIcon: app.path.ImageVector? = null

/** A grid of items (ComposeDelegate kind 0): each a button showing label(item); a tap hands the item to onSelect. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SizeGrid(items: List<*>, label: (Any?) -> Any?, onSelect: (Any?) -> Any?) {
    FlowRow(Modifier.fillMaxWidth()) {
        for (item in items) {
            TextButton(onClick = { onSelect(item) }) { Text(label(item).toString()) }
        }
    }
}

/**
 * A brush holder's content (ComposeDelegate kind 1, app.platform.AppUtils.CaltaZoContent): a row with a close button
 * (onClose). Its callback argument is kept by the restart lambda; nothing of the first commit tells what calls it.
 */
@Composable
fun CaltaZoContentBody(onChange: (Any?) -> Any?, onClose: () -> Unit, modifier: Modifier?) {
    Row((modifier ?: Modifier).fillMaxWidth()) {
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/** A canvas size's row (app.ui.composables.MultiLambda 3 restarts it): its name, then width x height. */
@Composable
fun CanvasSizeContent(canvasSize: app.sketchbook.ui.CanvasSize, modifier: Modifier) {
    Row(modifier.fillMaxWidth()) {
        Text(canvasSize.name, Modifier.weight(1f))
        Text("${canvasSize.width} x ${canvasSize.height}")
    }
}

/** A slider over 0..1 (app.ui.editor.SketchLambda 0 restarts it): a move hands the value to onValueChange. */
@Composable
fun ValueSlider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier) {
    androidx.compose.material3.Slider(value, onValueChange, modifier)
}

