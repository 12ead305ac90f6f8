package app.drawing2;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skia.wrapper.Canvas2;

/**
 * A renderer rebuilt when its value changes: at each draw it asks supplier for the value (a copy
 * of what it shows), and when that differs from the last one it releases the renderer it had and
 * builds one from the value with factory. release frees the last renderer, then runs onRelease.
 */
public final class StepRenderer implements Renderer {
    public final Function0 supplier;
    public final Function1 factory;
    public final Function0 onRelease;
    private Object value;
    private Renderer renderer;

    public StepRenderer(Function0 supplier, Function1 factory, Function0 onRelease) {
        this.supplier = supplier;
        this.factory = factory;
        this.onRelease = onRelease;
    }

    @Override
    public void draw(Canvas2 canvas) {
        Object next = supplier.invoke();
        if (renderer == null || !Objects.equals(next, value)) {
            if (renderer != null) {
                renderer.release();
            }
            value = next;
            renderer = (Renderer) factory.invoke(next);
        }
        renderer.draw(canvas);
    }

    @Override
    public void release() {
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        onRelease.invoke();
    }
}
