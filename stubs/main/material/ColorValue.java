package material;

/** androidx.compose.material3.ColorSchemeKt under a made-up name: LocalColorScheme. */
public final class ColorValue {
    public static final androidx.compose.runtime.CompositionLocal LocalColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
