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
}
