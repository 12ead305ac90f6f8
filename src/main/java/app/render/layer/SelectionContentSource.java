package app.render.layer;

import app.editor.InitTask;
import app.drawing2.ContentRenderer;
import app.drawing2.Renderer;
import app.drawing2.MultiRenderer;
import app.drawing2.ViewRenderer;
import app.layer.SelectionContent;
import drawing.Drawing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import render.DrawingRenderers;
import render.TransformRenderer;
import skia.wrapper.Paint2;
import transform.Transformation;

import java.util.ArrayList;

/**
 * LayerContentSource's kind 1 (that class stays out of the build: its kind 5 draws with the merged
 * app.drawing2.RenderOp, which stays out): a selection's cut. The layer it was cut from is drawn without the selection
 * path; the cut region floats above it under the layer transformation's matrix.
 */
public final class SelectionContentSource extends DrawingRenderers {
    public final SelectionContent content;
    public final Transformation transformation;

    public SelectionContentSource(Drawing drawing, SelectionContent content, Transformation transformation) {
        super(drawing);
        this.content = content;
        this.transformation = transformation;
    }

    @Override
    public Renderer getChild(int i) {
        // buildLayers inserts the cut at content.index, so the child just below it, index - 1, is
        // the one wrapped with the selection path.
        if (content.index - 1 == i) {
            return new ContentRenderer(content.selectionPath, super.getChild(i), new InitTask(26));
        }
        return super.getChild(i);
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
