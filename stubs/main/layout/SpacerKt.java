package layout;

/** androidx.compose.foundation.layout.SpacerKt under a made-up name. */
public final class SpacerKt {
    /**
     * Unlike the library's Spacer, this takes the composer first and no changed flags; it always
     * passes 0.
     */
    public static void Spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
