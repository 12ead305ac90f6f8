package app.types;

import kotlin.jvm.functions.Function1;

import props.LiveDataProperty;

/**
 * A mutable extension property kept per receiver, its first value made by initializer: brush2.BrushSelectionState's
 * log params of a drawing page's view model. The kind (4) is the shrinker's tag of this delegate.
 */
public final class NamedProperty extends LiveDataProperty {
    public final int kind;

    public NamedProperty(int kind, String name, Function1 initializer) {
        super(name, initializer);
        this.kind = kind;
    }

    public void setValue(Object thisRef, Object property, Object value) {
        store(thisRef, value);
    }
}
