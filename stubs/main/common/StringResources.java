package common;

/** androidx.compose.ui.res.StringResources_androidKt under a made-up name (a second spelling of resources.StringResources). */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
