package X;

/**
 * material3's RadioButton(selected, onClick, modifier, enabled, colors, interactionSource) under its shrunk name; R8 dropped
 * the interaction source and the default mask, which the app's one call (app.ui.premium.PremiumCardContent) sets for all
 * four trailing arguments, so they take the library's defaults.
 */
public final class T0_2 {
    private T0_2() {
    }

    public static void a(boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.material3.RadioButtonColors colors, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, null, composer, changed, 60);
    }
}
