package app.render.layer;

import app.editor.InitTask;

import render.DrawingRenderers;
import app.drawing2.ContentRenderer;
import app.drawing2.CloseAction;
import app.drawing2.ImageFilterContent;
import app.drawing2.ImageRenderer;
import app.drawing2.Renderer;
import app.drawing2.MultiRenderer;
import app.drawing2.ViewRenderer;
import app.drawing2.RenderOp;
import app.layer.ClickContent;
import app.layer.DragContent;
import app.layer.MoveContent;
import app.layer.ScaleContent;
import app.layer.SelectionContent;
import app.render.RenderRequest;
import app.image.CpuImage;
import app.image.GpuTextureImage;

import drawing.BitmapLayer;
import drawing.Drawing;
import drawing.Layer;
import drawing.ResourceLayer;
import drawing.StudioLayer;

import texture.TextureRegion;
import transform.Transformation;

import U9.k;

import skia.wrapper.Path2;
import skia.wrapper.Paint2;

import com.google.android.gms.internal.measurement.d2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Builds the renderers for a drawing's layers, replacing one layer's renderer or inserting an
 * extra one, depending on kind. kind is 0 for a Layer with a paint, 1 for selection, 2 for click,
 * 3 for drag, 4 for move, 5 for scale and 6 for a RenderRequest.
 */
public final class LayerContentSource extends DrawingRenderers {
    // Selects which kind of content this source wraps and how its renderers are built.
    public final int kind;
    public final Object content;
    public final Object extra;


    /** Nothing to free: the paint belongs to the caller. */
    private static final Function0 KEEP_PAINT = new InitTask(26);

    /**
     * Layer index of layers drawn with paint (the caller's, not the layer's own), or its pixels
     * replaced by filter's image when one is given; nothing while the layer is hidden.
     */
    private static Renderer layerAt(java.util.List layers, int index, ImageFilterContent filter, final Paint2 paint) {
        Layer layer = (Layer) layers.get(index);
        if (!layer.visible) {
            return new MultiRenderer(1, new ArrayList<Renderer>());
        }
        if (filter != null) {
            return imageRenderer(filter, layer);
        }
        if (layer instanceof BitmapLayer) {
            return new ViewRenderer(((BitmapLayer) layer).surface, paint, KEEP_PAINT);
        }
        if (layer instanceof ResourceLayer) {
            ResourceLayer imageLayer = (ResourceLayer) layer;
            return new RenderOp(imageLayer.owner, new ImageRenderer(imageLayer.resource, paint, false, 4), KEEP_PAINT, 3);
        }
        // A text layer keeps its own renderer.
        return d2_2.Z(layer, null);
    }

    /** The image of filter, over the whole drawing, with the layer's opacity and blend mode. */
    private static Renderer imageRenderer(ImageFilterContent filter, Layer layer) {
        final Paint2 paint = new Paint2();
        paint.setAlpha(layer.opacity);
        paint.setBlendMode(com.dalnono.skia.core.SkBlendMode.valueOf(layer.blendMode));
        TextureRegion region = new TextureRegion(filter.image.getSize(), filter.image, geometry.Offsets.DEFAULT);
        return new ViewRenderer(region, paint, new Function0() {
            @Override
            public Object invoke() {
                paint.release();
                return Unit.INSTANCE;
            }
        });
    }

    /** Every layer's renderer, bottom first, in a list that can take one more. */
    private ArrayList<Renderer> children() {
        int count = ((Drawing) this.drawing).layers.size();
        ArrayList<Renderer> layers = new ArrayList<>(count + 1);
        for (int i = 0; i < count; i++) {
            layers.add(getChild(i));
        }
        return layers;
    }

    /** A region drawn with a plain paint under transformation (what a move or a selection floats). */
    private static Renderer floating(TextureRegion region, Transformation transformation) {
        final Paint2 paint = new Paint2();
        return new RenderOp(transformation, new ViewRenderer(region, paint, new Function0() {
            @Override
            public Object invoke() {
                paint.release();
                return Unit.INSTANCE;
            }
        }), KEEP_PAINT, 3);
    }

    /**
     * Returns the renderer for layer i. Only the child that the wrapped content targets is
     * replaced, and every other index falls back to the superclass default.
     */
    @Override
    public Renderer getChild(int i) {
        int i2 = this.kind;
        Object extra = this.extra;
        Object receiver = this.content;
        switch (i2) {
            case 0:
                Layer layer = (Layer) receiver;
                Drawing owner = (Drawing) this.drawing;
                if (k.b(layer, owner.layers.get(i))) {
                    return layerAt(owner.layers, i, (ImageFilterContent) null, (Paint2) extra);
                }
                return super.getChild(i);
            case 1:
                SelectionContent selectionPaint = (SelectionContent) receiver;
                // buildLayers inserts the selection renderer at selection.index, so the child just
                // below it, index - 1, is the one wrapped with the selection path.
                if (selectionPaint.index - 1 == i) {
                    Path2 path = selectionPaint.selectionPath;
                    Renderer child = super.getChild(i);
                    InitTask task = new InitTask(26);
                    k.g(path, "path");
                    return new ContentRenderer(path, child, task);
                }
                return super.getChild(i);
            case 2:
                // Click and drag content are handled alike: the child at their index is rebuilt
                // with the given transformation.
                if (((ClickContent) receiver).index == i) {
                    return d2_2.a0(((Drawing) this.drawing).layers, i, (Transformation) extra);
                }
                return super.getChild(i);
            case 3:
                if (((DragContent) receiver).index == i) {
                    return d2_2.a0(((Drawing) this.drawing).layers, i, (Transformation) extra);
                }
                return super.getChild(i);
            default:
                return super.getChild(i);
        }
    }

    /**
     * Each constructor fixes kind to match its content type. The casts in getChild and buildLayers
     * depend on that pairing, so a mismatched kind fails with ClassCastException.
     */
    public LayerContentSource(Drawing drawing, ClickContent localPaint, Transformation paint) {
        super(drawing);
        this.kind = 2;
        k.g(localPaint, "content");
        this.content = localPaint;
        this.extra = paint;
    }

    @Override
    public Renderer buildLayers() {
        switch (this.kind) {
            case 1: {
                ArrayList<Renderer> layers = children();
                SelectionContent selection = (SelectionContent) this.content;
                layers.add(selection.index, floating(selection.layer, (Transformation) this.extra));
                return new MultiRenderer(1, layers);
            }
            case 4: {
                ArrayList<Renderer> layers = children();
                MoveContent move = (MoveContent) this.content;
                layers.add(move.index, floating(move.layer, (Transformation) this.extra));
                return new MultiRenderer(1, layers);
            }
            case 5: {
                ArrayList<Renderer> layers = children();
                ScaleContent scaleContent = (ScaleContent) this.content;
                int index = scaleContent.index;
                CpuImage image = scaleContent.scale;
                Transformation transformation = (Transformation) this.extra;
                Paint2 paint = new Paint2();
                RenderOp imageOp = new RenderOp(image, paint, new CloseAction(paint, 5));
                InitTask task = new InitTask(26);
                // The scaled CPU image is drawn as an image op wrapped in the transformation.
                layers.add(index, new RenderOp(transformation, imageOp, task, 3));
                return new MultiRenderer(1, layers);
            }
            case 6: {
                GpuTextureImage resultImage = (GpuTextureImage) this.extra;
                Drawing owner = (Drawing) this.drawing;
                RenderRequest request = (RenderRequest) this.content;
                boolean enabled = request.enabled;
                int index = request.index;
                // When enabled, the result image is inserted as an extra filtered layer; otherwise
                // the layer at index itself is rebuilt with the result image. With 3 layers and
                // index 1, enabled yields 4 renderers with the result at position 1 and old layer
                // 1 at position 2, while disabled yields 3.
                if (enabled) {
                    ArrayList<Renderer> layers = children();
                    layers.add(index, imageRenderer(new ImageFilterContent(resultImage, null), (Layer) owner.layers.get(index)));
                    return new MultiRenderer(1, layers);
                }
                ArrayList<Renderer> list = new ArrayList<>();
                for (int nextIndex = 0; nextIndex < owner.layers.size(); nextIndex++) {
                    list.add(nextIndex == index ? layerAt(owner.layers, index, new ImageFilterContent(resultImage, null), null) : getChild(nextIndex));
                }
                return new MultiRenderer(1, list);
            }
            default:
                return super.buildLayers();
        }
    }

    public LayerContentSource(Drawing drawing, DragContent localPaint, Transformation paint) {
        super(drawing);
        this.kind = 3;
        k.g(localPaint, "content");
        this.content = localPaint;
        this.extra = paint;
    }

    public LayerContentSource(Drawing drawing, MoveContent localPaint, Transformation paint) {
        super(drawing);
        this.kind = 4;
        k.g(localPaint, "content");
        this.content = localPaint;
        this.extra = paint;
    }

    public LayerContentSource(Drawing drawing, SelectionContent localPaint, Transformation paint) {
        super(drawing);
        this.kind = 1;
        k.g(localPaint, "content");
        this.content = localPaint;
        this.extra = paint;
    }

    public LayerContentSource(Drawing drawing, ScaleContent localPaint, Transformation paint) {
        super(drawing);
        this.kind = 5;
        k.g(localPaint, "content");
        this.content = localPaint;
        this.extra = paint;
    }

    /**
     * Kind 6 keeps the request and its result image; buildLayers places them in one of two ways.
     */
    public LayerContentSource(Drawing drawing, RenderRequest localPaint, GpuTextureImage image) {
        super(drawing);
        this.kind = 6;
        k.g(localPaint, "brushEventHandler");
        k.g(image, "resultImage");
        this.content = localPaint;
        this.extra = image;
    }

    /**
     * Kind 0 builds the matching child through createLayerAt with layerPaint.
     */
    public LayerContentSource(Drawing drawing, Layer layer, Paint2 layerPaint) {
        super(drawing);
        this.kind = 0;
        k.g(layer, "layer");
        k.g(layerPaint, "layerPaint");
        this.content = layer;
        this.extra = layerPaint;
    }
}
