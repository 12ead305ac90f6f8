package bitmapstate;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of ComposeUtils.renderDialog, the bitmap dialog (found nowhere under another name; nothing in the first commit opens
 * that dialog): where its items come from, the selected item (none: the picker shows), an overlay shown in place of the sheet, and
 * whether each of its three button dialogs shows.
 */
public final class DialogState {
    public final ItemSource source;
    public final MutableState selection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState overlay = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState firstDialogVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState secondDialogVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState thirdDialogVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public DialogState(ItemSource source) {
        this.source = source;
    }
}
