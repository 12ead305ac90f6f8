package jvminternal;

/** kotlin.jvm.internal.Reflection under a made-up name: factory.kotlinClass = getOrCreateKotlinClass. */
public final class ClassReflection {
    public static final ClassReflection factory = new ClassReflection();

    public kotlin.reflect.KClass kotlinClass(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
