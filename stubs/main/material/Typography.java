package material;

/** androidx.compose.material3.Typography under a made-up name (stubs/remap.txt maps it): body = bodyMedium. */
public final class Typography {
    public V0.I_2 body;
    /** bodySmall (Material 2's caption) */
    public V0.I_2 caption;
    /** titleLarge */
    public V0.I_2 titleStyle;
}
