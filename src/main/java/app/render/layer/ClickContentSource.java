package app.render.layer;

import app.drawing2.Renderer;
import app.layer.ClickContent;
import com.google.android.gms.internal.measurement.d2_2;
import drawing.Drawing;
import render.DrawingRenderers;
import transform.Transformation;

/**
 * LayerContentSource's kind 2 (that class stays out of the build: its kind 5 draws with the merged
 * app.drawing2.RenderOp, which stays out): the drawing's renderers, the layer at the content's index drawn under the layer
 * transformation's matrix.
 */
public final class ClickContentSource extends DrawingRenderers {
    public final ClickContent content;
    public final Transformation transformation;

    public ClickContentSource(Drawing drawing, ClickContent content, Transformation transformation) {
        super(drawing);
        this.content = content;
        this.transformation = transformation;
    }

    @Override
    public Renderer getChild(int i) {
        if (content.index == i) {
            return d2_2.a0(((Drawing) this.drawing).layers, i, transformation);
        }
        return super.getChild(i);
    }
}
