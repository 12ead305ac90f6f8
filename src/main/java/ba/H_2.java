package ba;

/**
 * R8's merged holder: kotlinx.serialization.builtins.BuiltinSerializersKt (m = ListSerializer, handing on to the library)
 * together with members of the app's own (its section card, b), which the parts that need them write here.
 */
public final class H_2 {
    /** ListSerializer(element) */
    @SuppressWarnings("unchecked")
    public static <T> T m(kotlinx.serialization.KSerializer element) {
        return (T) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }
}
