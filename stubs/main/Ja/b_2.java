package Ja;

/** kotlin-reflect's ClassId under its shrunk name (stubs/remap.txt maps it). */
public final class b_2 {
    private b_2() {
    }
}
