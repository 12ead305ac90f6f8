package material;

/** androidx.compose.material3.ColorSchemeKt under a made-up name: LocalColorScheme. */
public final class ColorSchemeKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
