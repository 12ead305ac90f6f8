package text;

/** androidx.compose.material3.Typography under a made-up name (stubs/remap.txt maps it): titleMedium. */
public final class Typography {
    public TextStyle titleMedium;
}
