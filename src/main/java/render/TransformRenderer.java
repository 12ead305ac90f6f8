package render;

import com.dalnono.skia.core.SkCanvasKt;

import app.drawing2.Renderer;
import kotlin.jvm.functions.Function0;
import skia.wrapper.Canvas2;
import transform.Transformation;

/**
 * A renderer drawn under a transformation (the view's pan/zoom/rotation, or a layer's own move):
 * the canvas state is saved, the matrix concatenated, the child drawn, the state restored. With no
 * transformation the child is drawn as is (the merged app.drawing2.RenderOp, kind 3).
 */
public final class TransformRenderer implements Renderer {
    public final Transformation transformation;
    public final Renderer child;
    public final Function0 onRelease;

    public TransformRenderer(Transformation transformation, Renderer child, Function0 onRelease) {
        this.transformation = transformation;
        this.child = child;
        this.onRelease = onRelease;
    }

    public TransformRenderer(Transformation transformation, Renderer child) {
        this(transformation, child, null);
    }

    @Override
    public void draw(Canvas2 canvas) {
        if (transformation == null) {
            child.draw(canvas);
            return;
        }
        canvas.restore();
        SkCanvasKt.e(canvas.handle, transformation.matrix.handle);
        child.draw(canvas);
        canvas.flush();
    }

    @Override
    public void release() {
        child.release();
        if (onRelease != null) {
            onRelease.invoke();
        }
    }
}
