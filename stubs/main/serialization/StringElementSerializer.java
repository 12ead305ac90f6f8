package serialization;

/** kotlinx.serialization.internal.StringSerializer under a made-up name: INSTANCE. */
public final class StringElementSerializer {
    public static final kotlinx.serialization.KSerializer INSTANCE = kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
}
