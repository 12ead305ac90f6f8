package Eb;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/** kotlinx.serialization.json.JsonElementKt under its shrunk name. */
public final class k {
    /** jsonObject */
    public static w_2 e(Object element) { return (w_2) (Object) JsonElementKt.getJsonObject((JsonElement) element); }
    /** jsonPrimitive */
    public static kotlinx.serialization.json.JsonPrimitive f(Object element) { return JsonElementKt.getJsonPrimitive((JsonElement) element); }
    /** intOrNull */
    public static Integer d(kotlinx.serialization.json.JsonPrimitive primitive) { return JsonElementKt.getIntOrNull(primitive); }

    /** JsonElement.error(kind): the library's message for an element of another kind. */
    public static Void c(Object element, String kind) {
        throw new IllegalArgumentException("Element " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(element.getClass()) + " is not a " + kind);
    }
}
