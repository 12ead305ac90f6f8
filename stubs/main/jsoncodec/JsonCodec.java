package jsoncodec;

import kotlinx.serialization.DeserializationStrategy;

/** kotlinx.serialization.json.Json under a made-up name (stubs/remap.txt maps it): DEFAULT = Json.Default, decode = decodeFromString. */
public abstract class JsonCodec {
    public static final JsonCodec DEFAULT = Statics.DEFAULT;

    /**
     * Takes the string first, unlike kotlinx's decodeFromString, which takes the deserializer
     * first.
     */
    public abstract Object decode(String string, DeserializationStrategy deserializer);

    public static final class Statics {
        public static final JsonCodec DEFAULT = (JsonCodec) (Object) kotlinx.serialization.json.Json.Default;

        /** decodeFromString(deserializer, string) */
        public static Object decode(kotlinx.serialization.json.Json json, String string, DeserializationStrategy deserializer) {
            return json.decodeFromString(deserializer, string);
        }
    }
}
