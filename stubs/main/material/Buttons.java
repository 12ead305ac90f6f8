package material;

/** androidx.compose.material3.ButtonKt under a made-up name: textButton = TextButton (X.V0_2.j). */
public final class Buttons {
    public static void textButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        X.V0_2.j(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }
}
