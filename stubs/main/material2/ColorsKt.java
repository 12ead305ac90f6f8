package material2;

/** androidx.compose.material3.ColorSchemeKt under a made-up name: LocalColors = LocalColorScheme. */
public final class ColorsKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalColors = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
