package scroll;

/** androidx.compose.foundation.ScrollKt under a made-up name: verticalScroll(modifier, state), rememberScrollState(). */
public final class Scrolling {
    /**
     * Always enabled, with default fling and no reversal: the library's defaults.
     */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
