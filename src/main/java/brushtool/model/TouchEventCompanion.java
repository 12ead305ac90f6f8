/*
 * Returns TouchEventSerializer.INSTANCE from serializer(), the same object on every call.
 */
package brushtool.model;

public final class TouchEventCompanion {
    public final yb.a_2 serializer() {
        return TouchEventSerializer.INSTANCE;
    }
}
