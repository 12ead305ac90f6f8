/*
 * Holds an editor state and an image launcher, and on invoke performs one step chosen by kind.
 * That step sets one Boolean state field to false and then launches the picker.
 */
package app.sketch.editor;

import activity.ImageLauncher;
import base.Unit;
import app.brush3.BrushEditorState;
import functions.Action0;

// Clears the dialog flag picked by kind, then opens the image picker
public final class PickImageAction implements Action0 {

    /**
     * 0 picks lockState, 1 picks previewState, and any other value picks stampState.
     */
    public final int kind;

    public final BrushEditorState state;

    public final ImageLauncher launcher;

    public PickImageAction(BrushEditorState brushEditorState, ImageLauncher launcher, int i) {
        this.kind = i;
        this.state = brushEditorState;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The flag is set before launch runs, so it already reads false while the picker
                // is starting.
                this.state.lockState.setValue(Boolean.FALSE);
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            case 1:
                this.state.previewState.setValue(Boolean.FALSE);
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            default:
                this.state.stampState.setValue(Boolean.FALSE);
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
        }
    }
}
