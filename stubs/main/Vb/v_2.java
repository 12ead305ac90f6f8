package Vb;

/** okio.Path under its shrunk name (stubs/remap.txt maps it; b = name). */
public final class v_2 {
    public String b() {
        return null;
    }

    public java.io.File toFile() {
        return null;
    }
}
