package layout;

/** androidx.compose.foundation.layout.SpacerKt under a made-up name: spacer(composer, modifier) = Spacer(modifier) (E.d_2.b). */
public final class Spacers {
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        E.d_2.b(composer, modifier);
    }
}
