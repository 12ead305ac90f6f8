package material2;

/** androidx.compose.material3.ColorScheme under a made-up name (stubs/remap.txt maps it; textColor = getOnSurface, the colour of text on a field). */
public abstract class Colors {
    public abstract long textColor();
}
