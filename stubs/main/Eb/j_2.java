package Eb;

/** kotlinx.serialization.json.JsonElement under its shrunk name (stubs/remap.txt maps it). */
public abstract class j_2 {
}
