package E;

/** androidx.compose.foundation.layout.BoxKt under a made-up name (Build B's E.q_2.a): box = Box(modifier), a box with no content. */
public final class BoxCalls {
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
