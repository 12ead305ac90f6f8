package E0;

/** R8 outlines of library calls (E0.a_2). */
public final class a_2 {
    /** Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags)) */
    @SuppressWarnings("unchecked")
    public static <T> T f(Class owner, String name, String signature, int flags, Object factory) {
        return (T) kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(owner, name, signature, flags));
    }

    /** PathBuilder().moveTo(x, y) */
    public static A0.g_2 e(float x, float y) {
        return new A0.g_2(0, false).m(x, y);
    }
}
