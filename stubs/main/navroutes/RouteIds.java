package navroutes;

/** androidx.navigation.serialization.RouteSerializerKt under a made-up name: idOf = generateHashCode, a typed route's destination id. */
public final class RouteIds {
    public static int idOf(kotlinx.serialization.KSerializer serializer) { return androidx.navigation.serialization.RouteSerializerKt.generateHashCode(serializer); }
}
