package app.drawing2;

import kotlin.jvm.functions.Function0;

import skia.wrapper.Canvas2;
import skia.wrapper.NativeResource;
import skia.wrapper.Paint2;
import skia.wrapper.Path2;

import com.dalnono.skia.utils.SkTextUtilsKt;


/**
 * Kind 0 forwards draw to the wrapped renderer, then frees it and runs the callback on release.
 * Kind 1 draws the text's outline with the typeface, size and paint; release runs the callback.
 */
public final class CallbackRenderer implements Renderer {

    // 0: wraps a renderer, 1: holds text and only runs its callback on release
    public final int kind;
    public final Object delegate;
    public final Function0 onRelease;
    private NativeResource typeface;
    private float fontSize;
    private Paint2 paint;

    public CallbackRenderer(Renderer renderer, Function0 function0) {
        this.kind = 0;
        this.delegate = renderer;
        this.onRelease = function0;
    }

    /**
     * The text, its typeface and size and the paint are kept for this kind. Release just runs the callback.
     */
    public CallbackRenderer(String str, NativeResource flags, float f, Paint2 paint, Function0 onRelease) {
        this.kind = 1;
        this.delegate = str;
        this.onRelease = onRelease;
        this.typeface = flags;
        this.fontSize = f;
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas2 canvas2) {
        switch (this.kind) {
            case 0:
                ((Renderer) this.delegate).draw(canvas2);
                return;
            default:
                Path2 path = new Path2();
                SkTextUtilsKt.getTextPath((String) this.delegate, this.typeface.id, this.fontSize, path.id);
                canvas2.drawPath(path, this.paint);
                path.release();
                return;
        }
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                ((Renderer) this.delegate).release();
                // The callback runs only after the wrapped renderer has been released.
                this.onRelease.invoke();
                return;
            default:
                this.onRelease.invoke();
                return;
        }
    }
}
