package foundationlayout;

/** androidx.compose.foundation.layout.SpacerKt under a made-up name: spacer(composer, modifier) = Spacer(modifier). */
public final class SpacerLayout {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
