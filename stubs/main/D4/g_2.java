package D4;

/** androidx.compose.foundation.ScrollKt under its shrunk name: d = rememberScrollState(0), e = verticalScroll (enabled, no fling behaviour, not reversed). */
public final class g_2 {
    private g_2() {
    }

    /** rememberScrollState(initial = 0) */
    @SuppressWarnings("unchecked")
    public static <T> T d(androidx.compose.runtime.Composer composer) {
        return (T) androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** verticalScroll(state) with the defaults the app's call takes (verticalScroll$default, mask 14): enabled, no fling behaviour, not reversed */
    public static n0.r_2 e(androidx.compose.ui.Modifier modifier, Object state) {
        return (n0.r_2) androidx.compose.foundation.ScrollKt.verticalScroll(modifier, (androidx.compose.foundation.ScrollState) state, true, null, false);
    }
}
