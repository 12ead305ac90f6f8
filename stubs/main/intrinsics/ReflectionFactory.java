package intrinsics;

/** kotlin.jvm.internal.ReflectionFactory under a made-up name: hands on to kotlin.jvm.internal.Reflection, so the program's one factory answers. */
public final class ReflectionFactory {
    public reflect.Type getOrCreateKotlinClass(Class javaClass) {
        return (reflect.Type) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
