package tasks;

/**
 * What ControllerAction completes once its holder is done with it: the Skia image that the fill's
 * shader samples (skia.wrapper.Image implements it), given back when the shader is released.
 */
public interface SurfaceResult {
    void complete();
}
