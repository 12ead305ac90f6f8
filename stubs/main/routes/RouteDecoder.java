package routes;

/** Navigation's RouteDeserializerKt under a made-up name: decode hands on to decodeArguments. */
public final class RouteDecoder {
    public static Object decode(kotlinx.serialization.KSerializer serializer, android.os.Bundle arguments, java.util.Map typeMap) {
        return androidx.navigation.serialization.RouteDeserializerKt.decodeArguments(serializer, arguments, typeMap);
    }
}
