package Za;

/** kotlin-reflect's StorageManager under its shrunk name (stubs/remap.txt maps it). */
public interface b_2 {
}
