package app.path;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * One observable value of the drawing page's UI state (a flag, a count, a mode...): the render
 * thread sets it as the drawing changes, the views observe it. Set from any thread: on the main
 * thread the value changes at once, from another thread it is posted to the main thread.
 * (The shrinker gave this class and the drawing's renderer builder one name; the renderer builder
 * is render.DrawingRenderers.)
 */
public class ContextHolder<T> extends MutableLiveData<T> implements observable.ObservableValue<T> {
    public ContextHolder(T initialValue) {
        super(initialValue);
    }

    public ContextHolder() {
        super();
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }

    /** The names the callers use for setting. */
    public final void set(T value) {
        setValue(value);
    }

    public final void update(T value) {
        setValue(value);
    }

    public final void B(T value) {
        setValue(value);
    }

    /** The value. */
    public final T u() {
        return getValue();
    }

    /** Named by app/curve/CurveController's kind 1 (a library pointer-input processor R8 merged there; nothing in the program creates that kind): no behaviour. */
    public Object data;

    public pointer.ProducedInput produce(files.DocumentFileHandle pointerEvent, hover.HoverHandler positionCalculator) {
        throw new UnsupportedOperationException("produce");
    }

    /** The soft keyboard controller that kind 26 of app/billing/RunnableTask (Compose's text input, which nothing in the program starts) shows and hides. */
    public Object controller;

    /** The value, under the name the tablet page reads (ExpandedDrawingActivity's selectedTool). */
    public final T get() {
        return getValue();
    }

    /** Observes it, under the name the page's brush observer uses (DrawingPageActivity's brush.updates). */
    public final void w(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        observe(owner, observer);
    }

    /** Observes it, under the name the layer options panel uses (w8.LayerMenuController's alpha lock). */
    public final void observeChanges(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        observe(owner, observer);
    }
}
