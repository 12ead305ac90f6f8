package json;

/** kotlinx.serialization.json.JsonElement under a made-up name (stubs/remap.txt maps it; Companion.serializer()). */
public abstract class JsonElement {
    public static final kotlinx.serialization.json.JsonElement.Companion Companion = kotlinx.serialization.json.JsonElement.Companion;
}
