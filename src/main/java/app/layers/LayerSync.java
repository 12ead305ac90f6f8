package app.layers;

import drawing.environment.BaseEnvironment;

import refresh.DrawingRefresher;

/**
 * After a switch of the layer options (app.editor.ToggleActions 14/15; found nowhere in the first
 * commit): the page's options show the layer's values and the drawing is drawn again, as after
 * their other changes (refresh.DrawingRefresher).
 */
public final class LayerSync {
    private LayerSync() {
    }

    public static void sync(BaseEnvironment environment) {
        DrawingRefresher.refresh(environment);
    }
}
