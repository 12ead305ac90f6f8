package material;

/** androidx.compose.material3.SnackbarHostKt under a made-up name: host = SnackbarHost(hostState, modifier, snackbar). */
public final class SnackbarHosts {
    public static void host(SnackbarState state, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 snackbar,
            androidx.compose.runtime.Composer composer, int changed) {
        // The mask is always 0, so no library default replaces the modifier or snackbar given.
        androidx.compose.material3.SnackbarHostKt.SnackbarHost((androidx.compose.material3.SnackbarHostState) (Object) state, modifier, snackbar,
                composer, changed, 0);
    }
}
