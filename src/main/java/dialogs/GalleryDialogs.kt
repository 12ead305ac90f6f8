package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.drawings.ui.MenuItemContent
import com.dalnono.sketchbook.R

/** Asks before drawings are deleted for good (the trash's delete and empty actions). */
@Composable
fun DeleteForeverDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.dialog_title_delete_forever)) },
        text = { Text(stringResource(R.string.dialog_body_delete_forever)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.list_item_delete_for_ever)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.button_cancel)) } }
    )
}

/** A question with a confirm and a cancel button. */
@Composable
fun ConfirmDialog(
    title: String,
    body: String,
    confirmLabel: String,
    cancelLabel: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(body) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onCancel) { Text(cancelLabel) } }
    )
}

/** The progress of a running task (MenuItemContent's progress card), with cancel when the task allows it. */
@Composable
fun ProgressDialog(progress: Float?, onCancel: () -> Unit, message: String, onDismiss: (() -> Unit)?, cancelable: Boolean) {
    Dialog(onDismissRequest = onDismiss ?: {}) {
        Card {
            Column(Modifier.padding(0.dp)) {
                MenuItemContent(message, progress, cancelable, onCancel).invoke(this, currentComposer, 0)
            }
        }
    }
}
