package wd;

import A0.D_2;

/**
 * What the layer options panel shows (the UI data's layer panel, also read as `editing`): whether it
 * is open, the id of the layer it edits (selection), and the options of that layer: clipping,
 * alpha lock (null when the layer is not a drawing layer), blend mode and opacity.
 */
public final class LayerModel {
    /** The UI data's pickerState.visible (ProviderFactory 24 clears it as the layer's extension closes). */
    public final app.path.ContextHolder visible;
    public final D_2 clipping = new D_2(Boolean.FALSE);
    public final D_2 alphaLock = new D_2(null);
    public final D_2 blendMode = new D_2("SrcOver");
    public float opacity = 1f;
    public final drawingstate.DrawingState.Source selection;

    public LayerModel(drawingstate.DrawingState.Source selection, app.path.ContextHolder visible) {
        this.selection = selection;
        this.visible = visible;
    }
}
