package internal;

import app.serialization.NestedWriter;
import app.serialization.ValueAccessor;

/**
 * kotlinx.serialization.internal.GeneratedSerializer under a made-up name (stubs/remap.txt maps it,
 * and the made-up encoder and decoder kinds onto Encoder and Decoder): compile-only.
 */
public interface GeneratedSerializer extends serial.Serializer {
    Object deserialize(ValueAccessor decoder);

    void serialize(NestedWriter encoder, Object value);

    serial.Serializer[] childSerializers();

    kotlinx.serialization.KSerializer[] typeParametersSerializers();

    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException();
    }

    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        throw new UnsupportedOperationException();
    }
}
