package Q;

/** material3's LocalColorScheme under a second shrunk holder (as X.N_2): a = the composition local. */
public final class c_2 {
    public static final androidx.compose.runtime.CompositionLocal a = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
