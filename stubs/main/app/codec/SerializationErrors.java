package app.codec;

/** kotlinx.serialization's AbstractPolymorphicSerializerKt under a made-up name: throwNotFound = throwSubtypeNotRegistered. */
public final class SerializationErrors {
    public static Void throwNotFound(kotlin.reflect.KClass baseClass, String subClassName) {
        return kotlinx.serialization.internal.AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(subClassName, baseClass);
    }
}
