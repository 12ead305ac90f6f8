@file:JvmName("GalleryDialogs")

package progressui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnono.sketchbook.R

/*
 * Bodies of composables that raed.ui.util.UiUtils calls and the first commit lacks (the holders name them:
 * play_billing.p0_2.d, measurement.J1_2.f).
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
