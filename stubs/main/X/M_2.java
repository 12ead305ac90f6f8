package X;

/** androidx.compose.material3.ColorScheme under its shrunk name (stubs/remap.txt maps it; its colours in declaration order). */
public final class M_2 {
    /** primary */
    public long a;
    /** background */
    public long n;
    /** onSurface */
    public long q;
}
