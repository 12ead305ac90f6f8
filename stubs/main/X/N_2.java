package X;

import androidx.compose.runtime.CompositionLocal;

/** androidx.compose.material3's LocalColorScheme under its shrunk holder: a = the composition local. */
public final class N_2 {
    public static final CompositionLocal a = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}
