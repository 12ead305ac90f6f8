package foundation;

/** androidx.compose.foundation.layout.SpacerKt under a made-up name: spacer = Spacer (E.d_2.b). */
public final class Spacers {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
