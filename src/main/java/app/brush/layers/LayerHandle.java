package app.brush.layers;

/** The brush engine's handle on a stroke's local layers (app.drawing.SwitchTask kind 2 releases it). */
public interface LayerHandle {
    void release();
}
