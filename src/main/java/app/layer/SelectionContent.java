package app.layer;

import kotlin.jvm.internal.Intrinsics;

import texture.TextureRegion;

import skia.wrapper.Path2;

import app.drawing.selection.SelectionLayer;

import altezo.layertransformation.Content;

/**
 * Carries the layer index, its texture region, the selection path and the selection layer. Only
 * selectionPath is checked here.
 */
public final class SelectionContent extends Content {
    public final int index;
    public final TextureRegion layer;
    public final Path2 selectionPath;
    public final SelectionLayer transformation;

    public SelectionContent(int index, TextureRegion layer, Path2 selectionPath, SelectionLayer transformation) {
        super(null);
        Intrinsics.checkNotNullParameter(selectionPath, "selectionPath");
        this.index = index;
        this.layer = layer;
        this.selectionPath = selectionPath;
        this.transformation = transformation;
    }

    /** The name LayerTransformationExtension reads the index by. */
    public final int getLayerIndex() {
        return index;
    }

    /** The layer that LayerTransformationExtension puts back at the index. */
    public final drawing.BitmapLayer getPosition() {
        return new drawing.BitmapLayer(layer);
    }

    /** The selection's own edit, performed first when the transformation closes. */
    public final SelectionLayer getAction() {
        return transformation;
    }
}
