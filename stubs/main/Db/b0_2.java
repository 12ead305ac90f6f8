package Db;

/** kotlinx.serialization's NullableSerializer under its shrunk name: made of a serializer, it is the library's getNullable of it. */
public final class b0_2 implements zb.a_2 {
    private final kotlinx.serialization.KSerializer real;

    public b0_2(zb.a_2 serializer) {
        real = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) serializer);
    }

    @Override public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return real.getDescriptor(); }
    @Override public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) { real.serialize(encoder, value); }
    @Override public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) { return real.deserialize(decoder); }
}
