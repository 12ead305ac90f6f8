package wd;

import A0.D_2;

/**
 * What the layer options panel shows (the UI data's layer panel, also read as `editing`): whether it
 * is open, the id of the layer it edits (selection), and the options of that layer: clipping,
 * alpha lock (null when the layer is not a drawing layer), blend mode and opacity. The names are
 * the ones w8.LayerMenuController observes.
 */
public final class LayerModel {
    /**
     * Whether the panel is open (LayerPanelObserver 0): the UI data's pickerState.visible
     * (ProviderFactory 24 clears it as the layer's extension closes).
     */
    public final app.path.ContextHolder alphaLock;
    public final D_2 clipping = new D_2(Boolean.FALSE);
    /** The layer's alpha lock (LayerPanelObserver 2). */
    public final app.path.ContextHolder title = new app.path.ContextHolder(null);
    public final D_2 blendMode = new D_2("SrcOver");
    public float opacity = 1f;
    public final drawingstate.DrawingState.Source selection;

    public LayerModel(drawingstate.DrawingState.Source selection, app.path.ContextHolder alphaLock) {
        this.selection = selection;
        this.alphaLock = alphaLock;
    }
}
