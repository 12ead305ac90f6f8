package app.ui.layers;

/** The background row of the layers list (app.brushes.BrushIconAdapter's kind 1): its colour and whether it shows. */
public final class LayerVisibility {
    public final boolean visible;
    public final int color;

    public LayerVisibility(boolean visible, int color) {
        this.visible = visible;
        this.color = color;
    }
}
