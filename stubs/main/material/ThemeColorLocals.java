package material;

/** androidx.compose.material3.ColorSchemeKt.LocalColorScheme under a made-up name (X.N_2.a). */
public final class ThemeColorLocals {
    public static final androidx.compose.runtime.CompositionLocal colors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
