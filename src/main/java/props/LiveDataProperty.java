package props;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * An extension property whose value (a LiveData) is made once per receiver, by initializer, and kept as long as the
 * receiver lives: brush2.BrushSelectionState's showBrushes and selectedMelveTiaName of a drawing page's view model.
 */
public class LiveDataProperty {
    public final String name;
    public final Function1 initializer;
    private final Map<Object, Object> values = new WeakHashMap<>();

    public LiveDataProperty(String name, Function1 initializer) {
        this.name = name;
        this.initializer = initializer;
    }

    public synchronized Object getValue(Object thisRef, Object property) {
        if (!values.containsKey(thisRef)) {
            values.put(thisRef, initializer.invoke(thisRef));
        }
        return values.get(thisRef);
    }

    protected synchronized void store(Object thisRef, Object value) {
        values.put(thisRef, value);
    }
}
