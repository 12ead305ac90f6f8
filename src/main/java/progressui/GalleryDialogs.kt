@file:JvmName("GalleryDialogs")

package progressui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnono.sketchbook.R

/*
 * Bodies of composables that raed.ui.util.UiUtils calls and the first commit lacks (the holders name them:
 * play_billing.p0_2.d, measurement.J1_2.f, measurement.B1_2.c, progressui.ProgressDialogs.progressDialog).
 */

/** p0_2.d: the trash's question before drawings are deleted for good (emptying it, or the selected drawings). */
@Composable
fun DeleteForeverDialog(onConfirm: Function0<*>, onDismiss: Function0<*>) {
    TextAlertDialog(
        stringResource(R.string.dialog_title_delete_forever), stringResource(R.string.dialog_body_delete_forever),
        stringResource(R.string.button_delete), stringResource(R.string.button_cancel), onDismiss, onConfirm, onDismiss
    )
}

/** J1_2.f: an alert of a title and a body, with a confirm and a dismiss button. */
@Composable
fun TextAlertDialog(
    title: String, body: String, confirmLabel: String, dismissLabel: String,
    onDismissRequest: Function0<*>, onConfirm: Function0<*>, onDismiss: Function0<*>,
) {
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = { TextButton(onClick = { onConfirm() }) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text(dismissLabel) } },
        title = { Text(title) },
        text = { Text(body) }
    )
}

/** ProgressDialogs.progressDialog: the text over the progress (none known: a running bar); cancel only while cancellable. */
@Composable
fun ProgressDialog(progress: Float?, onCancel: Function0<*>, text: String, modifier: Modifier?, cancellable: Boolean) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        modifier = modifier ?: Modifier,
        dismissButton = { if (cancellable) TextButton(onClick = { onCancel() }) { Text(stringResource(R.string.button_cancel)) } },
        title = { Text(text) },
        text = {
            if (progress != null) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
            else LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    )
}

/** B1_2.c: a grid of colour cells (u0.v_2), cellPadding dp apart; a null is an empty cell; a tap gives the colour to onClick. */
@Composable
fun ColorGrid(colors: List<*>, onClick: Function1<Any?, *>, modifier: Modifier, cellPadding: Int) {
    LazyVerticalGrid(GridCells.Adaptive(40.dp), modifier.testTag("recent_colors")) {
        items(colors) { color ->
            val cell = Modifier.padding(cellPadding.dp).size(32.dp)
            if (color == null) {
                Box(cell.border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape))
            } else {
                val value = (color as u0.v_2).a
                Box(cell.background(Color(value.toULong()), CircleShape)
                    .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape).clickable { onClick(u0.v_2(value)) })
            }
        }
    }
}
