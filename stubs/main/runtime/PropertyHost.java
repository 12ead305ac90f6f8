package runtime;

/** kotlin.jvm.internal.Reflection under a made-up name: factory.classReference = getOrCreateKotlinClass. */
public final class PropertyHost {
    public static final PropertyHost factory = new PropertyHost();

    public kotlin.reflect.KClass classReference(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
