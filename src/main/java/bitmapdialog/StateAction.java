package bitmapdialog;

import app.function.NullaryFunction;

import bitmapstate.DialogState;

/**
 * The bitmap dialog's actions on its state (ComposeUtils.renderDialog and renderItemSheet; found nowhere under another name), by
 * kind: 9, 0 and 1, the item sheet's three actions, show the first, second and third button dialog; 2 and 3, 4 and 6, 7 and 8 (each
 * dialog's first button and its dismiss) hide it again; 5 clears the selection, which brings the picker back.
 */
public final class StateAction implements NullaryFunction {
    public final DialogState state;
    public final int kind;

    public StateAction(DialogState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                state.firstDialogVisible.setValue(Boolean.TRUE);
                break;
            case 0:
                state.secondDialogVisible.setValue(Boolean.TRUE);
                break;
            case 1:
                state.thirdDialogVisible.setValue(Boolean.TRUE);
                break;
            case 2:
            case 3:
                state.firstDialogVisible.setValue(Boolean.FALSE);
                break;
            case 4:
            case 6:
                state.secondDialogVisible.setValue(Boolean.FALSE);
                break;
            case 7:
            case 8:
                state.thirdDialogVisible.setValue(Boolean.FALSE);
                break;
            default:
                state.selection.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
