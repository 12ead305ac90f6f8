/*
 * Renders a folder-choosing dialog as a function object: invoke(composer, changed) runs the
 * composable body with those two arguments. The body lists every entry of list, marks the entry
 * equal to selection.value, and stores a tapped entry into selection. That one shared MutableState
 * drives both the row highlight and whether the confirm button is enabled.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util2.UiHelpers

/**
 * UiHelpers.ListDialog's content (found nowhere under another name): the folders, one of which a tap selects
 * (UiHelpers.FolderItem), then UiHelpers.DialogButtons, whose positive button, enabled once a folder is selected,
 * hands that folder to onPositiveButtonClicked.
 */
class PositiveDialogContent(
    private val positiveButtonTitle: String,
    private val onPositiveButtonClicked: (Any?) -> Any?,
    private val onDismissRequest: () -> Any?,
    private val list: List<*>?,
    private val selection: androidx.compose.runtime.MutableState<Any?>,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val body = (@Composable {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(16.dp)) {
                // weight(1f, fill = false) lets the list take only the height it needs and shrink
                // when it is long, so the button row below stays on screen.
                LazyColumn(Modifier.weight(1f, fill = false)) {
                    // A null list shows no rows. Each entry must be an items.FolderItem, or the
                    // cast throws.
                    items(list.orEmpty()) { folder ->
                        UiHelpers.FolderItem(folder as items.FolderItem, selection.value == folder, T9.a_2 { selection.value = folder },
                            n0.o_2.b, currentComposer as a0.p_2, 0)
                    }
                }
                // The confirm button is enabled only while selection.value is non-null, and it
                // reads the value at tap time. onDismissRequest is cast, not wrapped, so it must
                // already be a T9.a_2.
                UiHelpers.DialogButtons(positiveButtonTitle, selection.value != null,
                    T9.a_2 { onPositiveButtonClicked.invoke(selection.value) }, onDismissRequest as T9.a_2, currentComposer as a0.p_2, 0)
            }
        }
    }) as (Composer, Int) -> Unit

    override fun invoke(composer: Any?, changed: Any?): Any? {
        body(composer as Composer, changed as Int)
        return Unit
    }
}
