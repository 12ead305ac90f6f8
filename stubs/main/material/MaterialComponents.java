package material;

/** Material3's Card, TextButton and HorizontalDivider under a made-up name (the same functions as X.V0_2 d, j and g). */
public final class MaterialComponents {
    /** Card(modifier, shape, colors, elevation, content); a null elevation (mask bit 8) takes the library's default. */
    public static void card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.CardColors colors,
            androidx.compose.material3.CardElevation elevation, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        androidx.compose.material3.CardKt.Card(modifier, shape, colors, elevation, null, content, composer, changed, mask | 0x10);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content) (X.V0_2.j). */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        X.V0_2.j(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }

    /** HorizontalDivider(modifier, thickness, color) (X.V0_2.g). */
    public static void divider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed) {
        X.V0_2.g(modifier, thickness, color, composer, changed);
    }
}
