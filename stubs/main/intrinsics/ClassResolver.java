package intrinsics;

/** kotlin.jvm.internal.ReflectionFactory under a made-up name (stubs/remap.txt maps it): resolve = getOrCreateKotlinClass. */
public class ClassResolver extends kotlin.jvm.internal.ReflectionFactory {
    public kotlin.reflect.KClass resolve(Class javaClass) { return getOrCreateKotlinClass(javaClass); }
}
