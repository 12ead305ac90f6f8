package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util2.UiHelpers
import com.dalnono.sketchbook.R
import items.FolderItem

/**
 * The body of UiHelpers.ListDialog (the folder pickers of move and copy): the folders, one of which
 * the user selects, and the positive button that hands the selected folder on.
 */
fun PositiveDialogContent(
    positiveButtonTitle: String,
    onPositiveButtonClicked: Function1<Any?, Any?>,
    onDismissRequest: Function0<Any?>,
    folders: List<*>?,
    selection: MutableState<Any?>
): @Composable () -> Unit = {
    Card {
        Column(Modifier.padding(12.dp)) {
            Column(Modifier.weight(1f, false).verticalScroll(rememberScrollState())) {
                for (folder in folders.orEmpty()) {
                    UiHelpers.FolderItem(
                        folder as FolderItem, selection.value == folder, T9.a_2 { selection.value = folder },
                        Modifier as n0.r_2, currentComposer as a0.p_2, 0
                    )
                }
            }
            UiHelpers.DialogButtons(
                positiveButtonTitle, selection.value != null, T9.a_2 { onPositiveButtonClicked(selection.value) },
                T9.a_2 { onDismissRequest() }, currentComposer as a0.p_2, 0
            )
        }
    }
}

/** The label of a dialog's cancel button. */
val cancelButtonLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.button_cancel)) }

/** The label of a dialog's confirm button. */
fun buttonLabel(text: String?): @Composable RowScope.() -> Unit = { Text(text.orEmpty()) }
