package app.util.common;

import kotlin.jvm.functions.Function1;

import props.LiveDataProperty;

/** The extension-property helper that brush2.BrushSelectionState's fields are made with. */
public final class AppUtils {
    private AppUtils() {
    }

    /** A read-only extension property whose value initializer makes once per receiver. */
    public static LiveDataProperty createFieldState(String name, Function1 initializer) {
        return new LiveDataProperty(name, initializer);
    }
}
