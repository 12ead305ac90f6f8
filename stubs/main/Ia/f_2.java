package Ia;

/** kotlin-reflect's JvmMetadataVersion under its shrunk name (stubs/remap.txt maps it). */
public final class f_2 {
    private f_2() {
    }
}
