package internal;

/** kotlinx.serialization's plugin helpers under a made-up name: hands on to EnumsKt and PluginExceptionsKt. */
public final class SerializerHelpers {
    public static serial.Serializer enumSerializer(String serialName, Enum[] values) {
        return (serial.Serializer) kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer(serialName, values);
    }

    public static void throwMissingFields(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
