package buffers;

import app.gallery.navigation.AppPrefs;

/**
 * Whether large stamps are allowed (app.gallery.navigation.AppPrefs.enableLargeStampSize turns it on): a drawing's
 * stamps repository reads it when it is made (app.brush.settings.EnvironmentAction 0).
 */
public final class BufferHolder {
    public static final BufferHolder buffer = new BufferHolder();

    public boolean get() {
        return AppPrefs.prefs.getBoolean("allow_large_stamp_size__jan_2026", false);
    }
}
