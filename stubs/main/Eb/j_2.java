package Eb;

/** kotlinx.serialization.json.JsonElement under its shrunk name (stubs/remap.txt maps it). */
public abstract class j_2 {
    public static final kotlinx.serialization.json.JsonElement.Companion Companion = kotlinx.serialization.json.JsonElement.Companion;
}
