package teardown;

import app.editor.InitTask;

import drawing.viewmodel.RasmViewModel;

/**
 * The work a view model posts when it is cleared, by kind: 4 (the drawing view model, on its
 * render thread) stops the drawing's loading, then saves and releases the open drawing.
 */
public final class ViewModelTask implements Runnable {
    public final int kind;
    public final Object owner;

    public ViewModelTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((RasmViewModel) owner).closed.set(true);
        new InitTask(3).invoke();
        new InitTask(4).invoke();
    }
}
