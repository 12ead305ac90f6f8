package app.input;

/** A gesture detector: it reports what it recognises to callback. */
public abstract class BaseGesture {
    public final Object callback;

    public BaseGesture(Object callback) {
        this.callback = callback;
    }
}
