package classic;

/** Stand-in for material's (M2, not served) LocalColors: material3's LocalColorScheme, which the app's theme provides. */
public final class PaletteLocals {
    public static final androidx.compose.runtime.CompositionLocal localPalette = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
