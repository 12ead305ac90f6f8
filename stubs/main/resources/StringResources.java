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

    /** Icons.Rounded.Delete (the trash icon), merged into this holder. */
    public static androidx.compose.ui.graphics.vector.ImageVector trashIconVector() {
        return androidx.compose.material.icons.rounded.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /** kotlin.ExceptionsKt.addSuppressed, merged into this holder. */
    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(cause, suppressed);
    }
}
