package X;

/**
 * androidx.compose.material3.ColorScheme under its shrunk name (stubs/remap.txt maps it): a stub class
 * for the fields the code reads, each read mapped onto the real getter (a = primary, n = background, o = onBackground, q = onSurface).
 */
public abstract class M_2 {
    public long a;
    public long o;
    public long q;
    public long n;
}
