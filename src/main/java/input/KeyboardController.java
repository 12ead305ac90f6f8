package input;

import app.path.ContextHolder;

/**
 * A value of the drawing page's UI data (app.brush.state.BrushViewModel.keyboardController) that
 * starts at the Boolean it is made with (null there).
 */
public final class KeyboardController extends ContextHolder<Object> {
    public KeyboardController(Boolean initialValue) {
        super(initialValue);
    }

    /** Named by app/curve/CurveController's kind 1 (a library hit path R8 merged there; nothing in the program creates that kind): no behaviour. */
    public Object queue;

    public void removeDetached() {
        throw new UnsupportedOperationException("removeDetached");
    }
}
