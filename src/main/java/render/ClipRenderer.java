package render;

import android.graphics.Rect;

import com.dalnono.skia.core.SkCanvasKt;

import app.drawing2.Renderer;
import kotlin.jvm.functions.Function0;
import skia.wrapper.Canvas2;

/**
 * A renderer clipped to a rectangle (the drawing's bounds): the canvas state is saved, the clip
 * set (intersect), the child drawn and the state restored (the merged app.drawing2.RenderOp, kind 1).
 */
public final class ClipRenderer implements Renderer {
    public final Rect bounds;
    public final Renderer child;
    public final Function0 onRelease;

    public ClipRenderer(Rect bounds, Renderer child, Function0 onRelease) {
        this.bounds = bounds;
        this.child = child;
        this.onRelease = onRelease;
    }

    @Override
    public void draw(Canvas2 canvas) {
        canvas.restore();
        SkCanvasKt.b(canvas.handle, bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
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
