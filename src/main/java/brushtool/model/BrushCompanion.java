/*
 * Returns the shared BrushSerializer.INSTANCE from serializer(), so every call yields one
 * serializer.
 */
package brushtool.model;

public final class BrushCompanion {
    public final yb.a_2 serializer() {
        return com.dalnono.brushtool.model.BrushSerializer.INSTANCE;
    }
}
