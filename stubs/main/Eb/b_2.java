/*
 * Declares only the Json members called; Statics.a hands decoding to the real Json.
 */
package Eb;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

/** kotlinx.serialization.json.Json under its shrunk name (stubs/remap.txt maps it): d = Json.Default, b = encodeToString, a = decodeFromString. */
public abstract class b_2 {
    public static final b_2 d = Statics.d;

    public abstract String b(SerializationStrategy serializer, Object value);
    public abstract Object a(String string, DeserializationStrategy deserializer);

    public static final class Statics {
        public static final b_2 d = (b_2) (Object) kotlinx.serialization.json.Json.Default;

        /** decodeFromString(deserializer, string) */
        public static Object a(kotlinx.serialization.json.Json json, String string, DeserializationStrategy deserializer) {
            return json.decodeFromString(deserializer, string);
        }
    }
}
