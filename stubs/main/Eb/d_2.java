package Eb;

/** kotlinx.serialization.json.JsonArray under its shrunk name (stubs/remap.txt maps it): a List of JsonElement. */
public abstract class d_2 extends j_2 implements java.util.List {
}
