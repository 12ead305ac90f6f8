package types;

/** kotlinx.serialization.builtins BuiltinSerializersKt under a made-up name: hands on to it. */
public final class Builtins {
    public static serial.Deserializer listSerializer(kotlinx.serialization.KSerializer element) {
        return new serial.Deserializer(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element));
    }
}
