package material;

/** androidx.compose.material3.ColorScheme under a made-up name (stubs/remap.txt maps it; primary = getPrimary). */
public abstract class ColorScheme {
    public abstract long primary();
}
