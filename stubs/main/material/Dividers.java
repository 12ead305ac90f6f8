package material;

/** androidx.compose.material3.DividerKt under a made-up name: horizontal = HorizontalDivider (X.V0_2.g). */
public final class Dividers {
    public static void horizontal(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer composer, int changed) {
        X.V0_2.g(modifier, thickness, color, composer, changed);
    }
}
