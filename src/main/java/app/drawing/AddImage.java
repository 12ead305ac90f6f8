package app.drawing;

import app.tiles.Tile;
import context.RasmContext;
import drawing.Layer;

/**
 * The layer edits of a picked image's placement: the layer transformation's done inserts the image
 * layer (InsertLayer), and its undo takes it out (RemoveLayer). The image is picked and handed to
 * the transformation by app.drawing.EnvironmentAction's default kind.
 */
public final class AddImage {
    private AddImage() {
    }

    /** The edit "a layer goes in at index"; its inverse takes it out again. */
    public static final class InsertLayer implements Tile {
        public final int index;
        public final Layer layer;

        public InsertLayer(int index, Layer layer) {
            this.index = index;
            this.layer = layer;
        }

        @Override
        public void draw(RasmContext context) {
            context.drawing.layers.add(index, layer);
            inDrawing = true;
        }

        @Override
        public Tile copyWith(RasmContext context) {
            return new RemoveLayer(layer);
        }

        @Override
        public long getSize() {
            return 0;
        }

        /** Dropped from the history while its layer is out of the drawing: the layer is freed. */
        @Override
        public void release() {
            if (!inDrawing) {
                layer.dispose();
            }
        }

        boolean inDrawing;
    }

    /** The inverse of InsertLayer: the layer leaves the drawing (kept for a redo). */
    public static final class RemoveLayer implements Tile {
        public final Layer layer;

        public RemoveLayer(Layer layer) {
            this.layer = layer;
        }

        @Override
        public void draw(RasmContext context) {
            context.drawing.layers.remove(layer);
        }

        @Override
        public Tile copyWith(RasmContext context) {
            InsertLayer insert = new InsertLayer(context.drawing.layers.indexOf(layer), layer);
            insert.inDrawing = false;
            return insert;
        }

        @Override
        public long getSize() {
            return 0;
        }

        @Override
        public void release() {
        }
    }
}
