package X;

/** androidx.compose.material3.Typography under its shrunk name (stubs/remap.txt maps it; its styles in declaration order). */
public final class v2_2 {
    /** titleLarge */
    public V0.I_2 g;
    /** titleMedium */
    public V0.I_2 h;
    /** titleSmall */
    public V0.I_2 i;
    /** bodyMedium */
    public V0.I_2 k_2;
    /** bodySmall */
    public V0.I_2 l;
    /** labelSmall */
    public V0.I_2 o;
}
