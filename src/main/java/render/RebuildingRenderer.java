package render;

import java.util.Objects;

import app.drawing2.Renderer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import skia.wrapper.Canvas2;

/**
 * A renderer made from a value, made again (the old one released) whenever the provider gives
 * another value (the merged app.drawing2.ViewRenderer, mode 2).
 */
public final class RebuildingRenderer implements Renderer {
    public final Function0 provider;
    public final Function1 mapper;
    public final Function0 onRelease;
    private Object value;
    private Renderer child;

    public RebuildingRenderer(Function0 provider, Function1 mapper, Function0 onRelease) {
        this.provider = provider;
        this.mapper = mapper;
        this.onRelease = onRelease;
        this.value = provider.invoke();
        this.child = (Renderer) mapper.invoke(value);
    }

    @Override
    public void draw(Canvas2 canvas) {
        Object current = provider.invoke();
        if (!Objects.equals(current, value)) {
            value = current;
            child.release();
            child = (Renderer) mapper.invoke(current);
        }
        child.draw(canvas);
    }

    @Override
    public void release() {
        value = null;
        child.release();
        if (onRelease != null) {
            onRelease.invoke();
        }
    }
}
