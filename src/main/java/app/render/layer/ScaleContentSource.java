package app.render.layer;

import app.drawing2.ImageRenderer;
import app.drawing2.Renderer;
import app.drawing2.MultiRenderer;
import app.image.GpuTextureImage;
import app.layer.ScaleContent;
import drawing.Drawing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import render.DrawingRenderers;
import render.RenderBridge;
import render.TransformRenderer;
import skia.wrapper.Paint2;
import transform.Transformation;

import java.util.ArrayList;

/**
 * LayerContentSource's kind 5 (that class stays out of the build: this kind draws with the merged
 * app.drawing2.RenderOp, which stays out): the drawing's layers with the placed image (a picked
 * image, not yet a layer) floating at the content's index under the layer transformation's matrix.
 * The image's GPU copy is RenderOp kind 0's (the CPU image uploaded, drawn by an ImageRenderer,
 * released with it).
 */
public final class ScaleContentSource extends DrawingRenderers {
    public final ScaleContent content;
    public final Transformation transformation;

    public ScaleContentSource(Drawing drawing, ScaleContent content, Transformation transformation) {
        super(drawing);
        this.content = content;
        this.transformation = transformation;
    }

    @Override
    public Renderer buildLayers() {
        int count = ((Drawing) this.drawing).layers.size();
        ArrayList<Renderer> layers = new ArrayList<>(count + 1);
        for (int i = 0; i < count; i++) {
            layers.add(getChild(i));
        }
        final Paint2 paint = new Paint2();
        final GpuTextureImage image = RenderBridge.toGpuImage(3, content.scale);
        // The scaled CPU image is drawn as an image op wrapped in the transformation.
        layers.add(content.index, new TransformRenderer(transformation, new ImageRenderer(image, paint, false, 12), new Function0() {
            @Override
            public Object invoke() {
                image.release();
                paint.release();
                return Unit.INSTANCE;
            }
        }));
        return new MultiRenderer(1, layers);
    }
}
