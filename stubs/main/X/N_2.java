package X;

/** androidx.compose.material3.ColorSchemeKt under its shrunk name: a = LocalColorScheme. */
public final class N_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
