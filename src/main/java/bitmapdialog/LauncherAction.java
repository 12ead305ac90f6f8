package bitmapdialog;

import app.function.NullaryFunction;

import bitmapstate.DialogState;

import launcher.ResultLauncher;

/**
 * A button dialog's launch in the bitmap dialog (ComposeUtils.renderDialog; found nowhere under another name): kind 0, 1 or 2 hides the
 * first, second or third dialog. What it launches its launcher with, the first commit doesn't hold: it throws there.
 */
public final class LauncherAction implements NullaryFunction {
    public final DialogState state;
    public final ResultLauncher launcher;
    public final int kind;

    public LauncherAction(DialogState state, ResultLauncher launcher, int kind) {
        this.state = state;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        (kind == 0 ? state.firstDialogVisible : kind == 1 ? state.secondDialogVisible : state.thirdDialogVisible).setValue(Boolean.FALSE);
        throw new UnsupportedOperationException("the bitmap dialog's launch " + kind + " is not in the first commit");
    }
}
