package bridge;

import refcount.ReferenceHandle;

/**
 * What BrushRenderer.buildStampPipeline hands to the native result updater: the Skia surface of
 * the result texture, the Skia images of the layer, stroke and stroke-texture textures (the last
 * may be null), and the native updater built from them.
 */
public final class ResultUpdateArgs {
    public ReferenceHandle resultTexture;
    public ReferenceHandle layerTexture;
    public ReferenceHandle strokeHandle;
    public ReferenceHandle strokeTexHandle;
    public long nativeResult;
}
