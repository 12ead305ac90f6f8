package json;

/** kotlinx.serialization.json.Json under a made-up name: DEFAULT is Json.Default, decode hands on to decodeFromString. */
public final class JsonParser {
    public static final JsonParser DEFAULT = new JsonParser(kotlinx.serialization.json.Json.Default);
    public final kotlinx.serialization.json.Json json;

    public JsonParser(kotlinx.serialization.json.Json json) {
        this.json = json;
    }

    public Object decode(String string, serial.Deserializer deserializer) {
        return json.decodeFromString(deserializer.strategy, string);
    }
}
