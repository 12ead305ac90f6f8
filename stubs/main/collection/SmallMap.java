package collection;

/** androidx.collection.SimpleArrayMap under a made-up name (stubs/remap.txt maps it). */
public class SmallMap extends androidx.collection.SimpleArrayMap {
}
