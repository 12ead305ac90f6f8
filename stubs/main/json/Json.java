package json;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

/** kotlinx.serialization.json.Json under a made-up name (stubs/remap.txt maps it): Default, encodeToString, decodeFromString(string, deserializer). */
public abstract class Json {
    public static final Json Default = Statics.Default;

    public abstract String encodeToString(SerializationStrategy serializer, Object value);
    /**
     * Takes the string first, unlike kotlinx's decodeFromString, which takes the deserializer
     * first.
     */
    public abstract Object decodeFromString(String string, DeserializationStrategy deserializer);

    public static final class Statics {
        public static final Json Default = (Json) (Object) kotlinx.serialization.json.Json.Default;

        /** decodeFromString(deserializer, string) */
        public static Object decodeFromString(kotlinx.serialization.json.Json json, String string, DeserializationStrategy deserializer) {
            return json.decodeFromString(deserializer, string);
        }
    }
}
