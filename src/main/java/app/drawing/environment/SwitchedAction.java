/*
 * Binds a DrawingRenderer to one of two actions chosen by an integer. Selector 0 calls release,
 * which throws if the renderer's listeners are already unregistered.
 */
package app.drawing.environment;

import app.function.NullaryFunction;

import lang.UnitValue;

public final class SwitchedAction implements NullaryFunction {
    public final int action;
    public final DrawingRenderer renderer;

    public SwitchedAction(DrawingRenderer drawingRenderer, int i) {
        this.action = i;
        this.renderer = drawingRenderer;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.renderer.release();
                return UnitValue.INSTANCE;
            default:
                // fails on a missing renderer, the result is always 0
                this.renderer.getClass();
                return 0;
        }
    }
}
