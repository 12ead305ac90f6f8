package E;

/** androidx.compose.foundation.layout.SpacerKt under its shrunk name. */
public final class d_2 {
    /** Spacer(modifier) */
    public static void b(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }
}
