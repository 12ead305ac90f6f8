package Eb;

/** kotlinx.serialization.json.JsonObject under its shrunk name (stubs/remap.txt maps it): a Map; Companion.serializer(). */
public abstract class w_2 extends j_2 {
    public static final kotlinx.serialization.json.JsonObject.Companion Companion = kotlinx.serialization.json.JsonObject.Companion;

    public abstract Object get(Object key);
}
