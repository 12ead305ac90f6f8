package n2;

/** androidx.navigation.serialization.RouteDeserializerKt under its shrunk name. */
public final class d_2 {
    /** decodeArguments(serializer, bundle, typeMap) */
    @SuppressWarnings("unchecked")
    public static Object b(kotlinx.serialization.KSerializer serializer, android.os.Bundle arguments, java.util.Map typeMap) {
        return androidx.navigation.serialization.RouteDeserializerKt.decodeArguments(serializer, arguments, typeMap);
    }
}
