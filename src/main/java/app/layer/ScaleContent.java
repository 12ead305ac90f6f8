package app.layer;

import app.image.CpuImage;

import altezo.layertransformation.Content;

/**
 * Content that carries a layer index and a CpuImage.
 */
public final class ScaleContent extends Content {
    public final int index;
    public final CpuImage scale;

    public ScaleContent(int index, CpuImage scale) {
        super(null);
        this.index = index;
        this.scale = scale;
    }

    /** The name LayerTransformationExtension reads the index by. */
    public final int getLayerIndex() {
        return index;
    }

    /** The layer that LayerTransformationExtension places at the index: the image, put on the GPU. */
    public final drawing.ResourceLayer getPosition() {
        return new drawing.ResourceLayer(render.RenderBridge.toGpuImage(3, scale), new transform.Transformation());
    }
}
