package E0;

/** An R8 outline under a made-up name: Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags)). */
public final class PropertyReferences {
    @SuppressWarnings("unchecked")
    public static <T> T create(Class owner, String name, String signature, int flags, Object factory) {
        return (T) kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags));
    }
}
