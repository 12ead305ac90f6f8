package serializers;

/** kotlinx.serialization.SerializersKt under a made-up name: forClass = serializer(KClass). */
public final class SerializerResolver {
    public static kotlinx.serialization.KSerializer forClass(kotlin.reflect.KClass type) { return kotlinx.serialization.SerializersKt.serializer(type); }
}
