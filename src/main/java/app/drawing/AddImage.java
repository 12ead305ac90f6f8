package app.drawing;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.util.List;

import altezo.image.io.CPUImageDecoderKt;
import altezo.image.ktx.ResizeKt;
import app.image.CpuImage;
import app.image.PixelFormat;
import app.tiles.Tile;
import context.RasmContext;
import drawing.Layer;
import drawing.environment.BaseEnvironment;
import drawing.environment.DrawingEnvironment;
import drawing.environment.DrawingEnvironmentKt;
import extensions.Extension;
import geometry.Size2;
import kotlin.Unit;

/**
 * Adds a picked image to the open drawing as a new image layer, on the render thread (the default
 * kind of the merged app.drawing.EnvironmentAction): the image is decoded, made smaller to fit the
 * drawing when it is larger (keeping its proportions), and goes just above the selected layer (on
 * top when none is selected). It is then handed to the layer transformation tool
 * (initLayerTransformation(environment, ScaleContent(index, image))): placed and fitted in the
 * view, it becomes an image layer when the transformation is done, as one undoable edit.
 */
public final class AddImage {
    private AddImage() {
    }

    /**
     * expectedLayerCount: the number of layers when the user asked; if layers were added or
     * removed since, nothing happens. Nothing happens either while the fill tool is open or when
     * the file cannot be decoded.
     */
    public static Object run(BaseEnvironment environment, Context context, Uri uri, int expectedLayerCount) throws Exception {
        List layers = environment.config.drawing.layers;
        if (layers.size() != expectedLayerCount) {
            return Unit.INSTANCE;
        }
        for (Extension extension : environment.extensions.primary) {
            if (extension.getClass().getName().equals("altezo.fill.FillExtension")) {
                environment.logger.logEvent("add_image_while_fill_active");
                return Unit.INSTANCE;
            }
        }
        ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        if (descriptor == null) {
            return Unit.INSTANCE;
        }
        long[] decoded;
        try {
            decoded = CPUImageDecoderKt.decodeFromFd(descriptor.getFd());
        } finally {
            descriptor.close();
        }
        if (decoded == null || decoded.length != 3) {
            return Unit.INSTANCE;
        }
        CpuImage image = new CpuImage(decoded[0], new Size2((int) decoded[1], (int) decoded[2]), PixelFormat.RGBA8);
        image = fitInto(image, (Size2) environment.config.drawing.size);
        int selected = DrawingEnvironmentKt.indexOfSelectedLayer(environment);
        int index = selected >= 0 && selected < layers.size() ? selected + 1 : layers.size();
        app.galderio.LayerTransformationAttach.initLayerTransformation(environment, new app.layer.ScaleContent(index, image));
        if (environment instanceof DrawingEnvironment) {
            ((DrawingEnvironment) environment).renderer.requestRender();
        }
        return Unit.INSTANCE;
    }

    /**
     * The image itself when it fits the drawing, else a copy made smaller by the factor that fits
     * both sides (a 2000x1000 image on a 1000x800 drawing: 0.5, giving 1000x500); the original is
     * then released.
     */
    public static CpuImage fitInto(CpuImage image, Size2 maxSize) {
        if (image.getWidth() <= maxSize.width && image.getHeight() <= maxSize.height) {
            return image;
        }
        float factor = Math.min((float) maxSize.width / image.getWidth(), (float) maxSize.height / image.getHeight());
        Size2 newSize = new Size2(Math.max(1, Math.round(image.getWidth() * factor)), Math.max(1, Math.round(image.getHeight() * factor)));
        return ResizeKt.resize(image, newSize, true);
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
