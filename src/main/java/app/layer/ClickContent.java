package app.layer;

import altezo.layertransformation.Content;

/**
 * Content that carries only the index of the clicked layer.
 */
public final class ClickContent extends Content {
    public final int index;

    public ClickContent(int index) {
        super(null);
        this.index = index;
    }

    /** The name LayerTransformationExtension reads the index by. */
    public final int getLayerIndex() {
        return index;
    }
}
