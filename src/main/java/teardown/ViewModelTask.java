package teardown;

import app.drawing.actions2.DispatchAction;

import drawing.viewmodel.RasmViewModel;

/**
 * The work a view model posts when it is cleared, by kind: 4 (the drawing view model, on its
 * render thread, after the drawing's close that RasmViewModel.d() posts before it as InitTask 4
 * when the drawing was handed to the render thread) stops the drawing's loading, then the first
 * commit's DispatchAction 4 (the same kind, the same view model) releases the render thread's GPU
 * and EGL context and no longer counts the view model as a user of the auxiliary file.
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
        new DispatchAction(this.kind, this.owner).invoke();
    }
}
