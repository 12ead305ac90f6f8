package app.render.layer;

import app.drawing2.Renderer;
import app.drawing2.MultiRenderer;
import app.drawing2.ViewRenderer;
import app.layer.MoveContent;
import drawing.Drawing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import render.DrawingRenderers;
import render.TransformRenderer;
import skia.wrapper.Paint2;
import transform.Transformation;

import java.util.ArrayList;

/**
 * LayerContentSource's kind 4 (that class stays out of the build: its kind 5 draws with the merged
 * app.drawing2.RenderOp, which stays out): the drawing's layers with the moved region (a selection's copy) floating at the
 * content's index under the layer transformation's matrix.
 */
public final class MoveContentSource extends DrawingRenderers {
    public final MoveContent content;
    public final Transformation transformation;

    public MoveContentSource(Drawing drawing, MoveContent content, Transformation transformation) {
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
        layers.add(content.index, new TransformRenderer(transformation, new ViewRenderer(content.layer, paint, new Function0() {
            @Override
            public Object invoke() {
                paint.release();
                return Unit.INSTANCE;
            }
        })));
        return new MultiRenderer(1, layers);
    }
}
