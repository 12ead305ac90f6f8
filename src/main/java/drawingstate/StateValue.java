package drawingstate;

import androidx.lifecycle.G_2;

/** A value of the drawing page's state that can be observed and read (get). */
public final class StateValue extends G_2 {
    public StateValue(Object value) {
        super(value);
    }

    public Object get() {
        return getValue();
    }
}
