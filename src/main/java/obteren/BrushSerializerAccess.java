/*
 * Returns the shared BasicBrushSerializer.INSTANCE as the serializer for BasicBrush.
 */
package obteren;

import kotlinx.serialization.KSerializer;

public final class BrushSerializerAccess {
    public final KSerializer serializer() {
        return BasicBrushSerializer.INSTANCE;
    }
}
