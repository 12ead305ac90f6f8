package remap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/** Static forms of kotlinx.serialization calls that the made-up PropertyReader/PropertyWriter take in another form (stubs/remap.txt: "static" lines). */
public final class SerializationCalls {
    public static Object readObjectWithDefault(CompositeDecoder reader, SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
        return reader.decodeSerializableElement(descriptor, index, serializer, previous);
    }

    public static void writeObjectWithDefault(CompositeEncoder writer, SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        writer.encodeSerializableElement(descriptor, index, serializer, value);
    }

    /** shouldEncodeElementDefault of element 0, the one element of the routes that call it. */
    public static boolean isEmpty(CompositeEncoder writer, SerialDescriptor descriptor) {
        return writer.shouldEncodeElementDefault(descriptor, 0);
    }
}
