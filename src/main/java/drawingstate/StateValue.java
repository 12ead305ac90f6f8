package drawingstate;

import androidx.lifecycle.G_2;

/** A value of the drawing page's state that can be observed and read (get). */
public final class StateValue extends G_2 {
    public StateValue(Object value) {
        super(value);
    }

    /** Set from any thread (the render thread sets the panels): off the main thread the value is posted to it. */
    @Override
    public void setValue(Object value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }

    public Object get() {
        return getValue();
    }
}
