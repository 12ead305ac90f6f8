package serialization;

import kotlinx.serialization.KSerializer;

/** ListSerializer(element) (kotlinx ArrayListSerializer) under a made-up name, built as (element, 0): each call goes to the real one. */
public final class ElementListSerializer implements KSerializer {
    private final KSerializer real;

    public ElementListSerializer(KSerializer element, int unused) {
        this.real = kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }

    @Override public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() { return real.getDescriptor(); }
    @Override public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) { real.serialize(encoder, value); }
    @Override public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) { return real.deserialize(decoder); }
}
