package X;

/** androidx.compose.material3.Typography under its shrunk name (stubs/remap.txt maps it): g = titleLarge, h = titleMedium, i = titleSmall, j = bodyLarge, k_2 = bodyMedium, l = bodySmall, o = labelSmall. */
public final class v2_2 {
    public V0.I_2 g;
    public V0.I_2 h;
    public V0.I_2 i;
    public V0.I_2 j;
    public V0.I_2 k_2;
    public V0.I_2 l;
    public V0.I_2 o;
}
