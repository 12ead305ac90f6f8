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

    /** The image that LayerTransformationExtension adds at the index (AddImageLayer). */
    public final CpuImage getPosition() {
        return scale;
    }
}
