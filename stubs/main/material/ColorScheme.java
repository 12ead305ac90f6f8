package material;

/** androidx.compose.material3.ColorScheme under a made-up name (stubs/remap.txt maps it; primary = getPrimary; the fields
 * primary and onSurfaceVariant are read through their getters). */
public abstract class ColorScheme {
    public long primary;
    public long onSurfaceVariant;

    public abstract long primary();
}
