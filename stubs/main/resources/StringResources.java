package resources;

/** androidx.compose.ui.res.StringResources_androidKt under a made-up name. */
public final class StringResources {
    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String stringResourceWithArgs(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** The gallery's hints flag that its resume effect sets again (DrawingsViewModel.showHints; nothing in the program reads it yet). */
    public static Object defaultHints() {
        return Boolean.TRUE;
    }
}
