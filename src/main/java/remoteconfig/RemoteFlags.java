package remoteconfig;

import android.content.SharedPreferences;


/**
 * The app's feature flags as the drawing page reads them: the app's default preferences, where
 * the application stores the remote config values (or a local config file's) at start.
 */
public final class RemoteFlags {
    private RemoteFlags() {
    }

    public static final SharedPreferences values = preferences.AppPreferences.getPreferences();

    /** The brush settings button opens the brush editor instead of the brush panel. */
    public static boolean isBrushEditorEnabled() {
        return values.getBoolean("brush_editor_enabled", false);
    }
}
