package Db;

/** kotlinx.serialization's LinkedHashMapSerializer under its shrunk name (key, value, the R8 class id): the library's MapSerializer of the two. */
public final class I_2 implements zb.a_2 {
    private final kotlinx.serialization.KSerializer real;

    public I_2(kotlinx.serialization.KSerializer keySerializer, kotlinx.serialization.KSerializer valueSerializer, int classId) {
        real = kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }

    @Override public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return real.getDescriptor(); }
    @Override public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) { real.serialize(encoder, value); }
    @Override public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) { return real.deserialize(decoder); }
}
