package app.compose;

/** androidx.compose.foundation.layout.SpacerKt under a made-up name: Spacer(composer, modifier). */
public final class Spacers {
    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
