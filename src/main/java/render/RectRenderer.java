package render;

import android.graphics.Rect;
import android.graphics.RectF;

import com.dalnono.skia.core.SkCanvasKt;

import app.drawing2.Renderer;
import kotlin.jvm.functions.Function0;
import skia.wrapper.Canvas2;
import skia.wrapper.Paint2;

/** A rectangle filled with a paint (the background colour; the merged app.drawing2.RenderOp, kind 2). */
public final class RectRenderer implements Renderer {
    public final RectF rect;
    public final Paint2 paint;
    public final Function0 onRelease;

    public RectRenderer(Rect bounds, Paint2 paint, Function0 onRelease) {
        this.rect = new RectF(bounds);
        this.paint = paint;
        this.onRelease = onRelease;
    }

    @Override
    public void draw(Canvas2 canvas) {
        SkCanvasKt.o(canvas.handle, rect.left, rect.top, rect.right, rect.bottom, paint.handle);
    }

    @Override
    public void release() {
        if (onRelease != null) {
            onRelease.invoke();
        }
    }
}
