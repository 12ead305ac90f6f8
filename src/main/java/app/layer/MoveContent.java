package app.layer;

import texture.TextureRegion;

import altezo.layertransformation.Content;

/**
 * Content that carries the moved layer's index and its texture region.
 */
public final class MoveContent extends Content {
    public final int index;
    public final TextureRegion layer;

    public MoveContent(int index, TextureRegion layer) {
        super(null);
        this.index = index;
        this.layer = layer;
    }

    /** The name LayerTransformationExtension reads the index by. */
    public final int getLayerIndex() {
        return index;
    }

    /** The layer that LayerTransformationExtension puts back at the index. */
    public final drawing.BitmapLayer getPosition() {
        return new drawing.BitmapLayer(layer);
    }
}
