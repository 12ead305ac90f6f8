package app.util.common;

import kotlin.jvm.functions.Function1;

import props.LiveDataProperty;

/** The extension-property helper that brush2.BrushSelectionState's fields are made with; the engine's non-fatal reporter. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Records a non-fatal exception (set as the application starts: Crashlytics' recordException). */
    public static Function1 keysetParser;

    /** Logs a line to the crash reports (set as the application starts: Crashlytics' log). */
    public static Function1 keysetCache;

    /** Whether the app may write to shared storage (WRITE_EXTERNAL_STORAGE is granted). */
    public static boolean hasStoragePermission(android.content.Context context) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** A read-only extension property whose value initializer makes once per receiver. */
    public static LiveDataProperty createFieldState(String name, Function1 initializer) {
        return new LiveDataProperty(name, initializer);
    }
}
