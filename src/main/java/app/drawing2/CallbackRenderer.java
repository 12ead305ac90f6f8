package app.drawing2;

import kotlin.jvm.functions.Function0;

import skia.wrapper.Canvas2;
import skia.wrapper.NativeResource;
import skia.wrapper.Paint2;


/**
 * Kind 0 forwards draw to the wrapped renderer, then frees it and runs the callback on release.
 * Kind 1 draws nothing.
 */
public final class CallbackRenderer implements Renderer {

    // 0: wraps a renderer, 1: holds text and only runs its callback on release
    public final int kind;
    public final Object delegate;
    public final Function0 onRelease;

    public CallbackRenderer(Renderer renderer, Function0 function0) {
        this.kind = 0;
        this.delegate = renderer;
        this.onRelease = function0;
    }

    /**
     * Only the string and the callback are kept for this kind. Release just runs the callback.
     */
    public CallbackRenderer(String str, NativeResource flags, float f, Paint2 paint, Function0 onRelease) {
        this.kind = 1;
        this.delegate = str;
        this.onRelease = onRelease;
    }

    @Override
    public final void draw(Canvas2 canvas2) {
        switch (this.kind) {
            case 0:
                ((Renderer) this.delegate).draw(canvas2);
                return;
            default:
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
