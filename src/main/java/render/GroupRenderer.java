package render;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.drawing2.Renderer;
import skia.wrapper.Canvas2;

/**
 * Renderers drawn one after the other, released together (the merged app.drawing2.MultiRenderer,
 * type 1, as the engine uses it). An empty group draws nothing.
 */
public final class GroupRenderer implements Renderer {
    public final List<Renderer> children;

    public GroupRenderer(List<? extends Renderer> children) {
        this.children = new ArrayList<>(children);
    }

    public GroupRenderer(Renderer... children) {
        this(Arrays.asList(children));
    }

    @Override
    public void draw(Canvas2 canvas) {
        for (Renderer child : children) {
            child.draw(canvas);
        }
    }

    @Override
    public void release() {
        for (Renderer child : children) {
            child.release();
        }
    }
}
