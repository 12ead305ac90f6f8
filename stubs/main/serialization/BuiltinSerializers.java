package serialization;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization.builtins.BuiltinSerializersKt under a made-up name: hands on to it. */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    public static KSerializer listSerializer(KSerializer element) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }
}
