package res;

/** androidx.compose.ui.res.StringResources_androidKt under a made-up name (a third spelling of resources.StringResources). */
public final class StringResources {
    private StringResources() {
    }

    /** stringResource(id) */
    public static String string(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs) */
    public static String formattedString(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
