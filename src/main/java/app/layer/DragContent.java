package app.layer;

import altezo.layertransformation.Content;

/**
 * Content that carries only the index of the dragged layer.
 */
public final class DragContent extends Content {
    public final int index;

    public DragContent(int index) {
        super(null);
        this.index = index;
    }

    /** The name LayerTransformationExtension reads the index by. */
    public final int getLayerIndex() {
        return index;
    }
}
