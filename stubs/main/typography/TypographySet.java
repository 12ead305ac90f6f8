package typography;

/** androidx.compose.material3.Typography under a made-up name (stubs/remap.txt maps it): headerStyle = titleMedium. */
public final class TypographySet {
    public V0.I_2 headerStyle;
}
