package ba;

/** kotlinx.serialization.builtins.BuiltinSerializersKt under its shrunk name. */
public final class H_2 {
    /** ListSerializer(element) */
    @SuppressWarnings("unchecked")
    public static <T> T m(kotlinx.serialization.KSerializer element) {
        return (T) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }
}
