/*
 * Renders in one of two modes, set by the constructor used. Mode 0 forwards draw to a wrapped
 * renderer, and on release frees that renderer and then invokes onRelease. Mode 1 stores a text
 * string in the renderer field and a TaskRunner in onRelease, and its release invokes that runner.
 */
package renderer;

import checks.NullChecks;
import app.function.NullaryFunction;
import graphics.DrawCanvas;
import graphics.FontHandle;
import graphics.PaintHandle;
import app.drawing.tasks.TaskRunner;

public final class WrappingRenderer implements Renderer {

    public final Object renderer;
    public final NullaryFunction onRelease;

    public final int mode;

    /**
     * Neither argument is null-checked, yet both are used unconditionally when a mode 0 instance
     * is drawn or released.
     */
    public WrappingRenderer (Renderer renderer, NullaryFunction onRelease) {
        mode = 0;
        this.renderer = renderer;
        this.onRelease = onRelease;
    }

    @Override
    public final void draw(DrawCanvas canvas) {

        switch (mode) {
            default:

                NullChecks.checkNotNullParameter(canvas, "canvas");
                ((Renderer) renderer).draw(canvas);
                return;

            case 1:

                NullChecks.checkNotNullParameter(canvas, "canvas");
                NullChecks.checkNotNullParameter((String) renderer, "text");
                return;
        }
    }

    @Override
    public final void release() {
        switch (mode) {
            default:

                ((Renderer) renderer).release();
                // The callback runs only after the wrapped renderer has been released.
                onRelease.invoke();

                return;

            case 1:


                ((TaskRunner) onRelease).invoke();
                return;
        }
    }

    public WrappingRenderer(String text, FontHandle canvas, float offset, PaintHandle paint, TaskRunner onRelease) {
        mode = 1;
        NullChecks.checkNotNullParameter(text, "text");
        renderer = text;
        this.onRelease = onRelease;
    }

}
