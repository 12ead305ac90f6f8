package tasks;

import app.ui.layers.LayerListFragmentBase;

/**
 * Work handed to the UI thread after a render-thread callback of the layers panel (kind 5, from
 * LayerActionLambda kind 1): the panel shows or hides again as the page's state says.
 */
public final class UiTaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public UiTaskRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        ((LayerListFragmentBase) owner).refreshLayerState();
    }
}
