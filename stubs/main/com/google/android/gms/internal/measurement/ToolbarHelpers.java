package com.google.android.gms.internal.measurement;

/** androidx.compose.ui.unit.TextUnitKt under a made-up name in the holder R8 merged it into: sp (a packed TextUnit). */
public final class ToolbarHelpers {
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    /**
     * An app composable that R8 put in this holder, whose body is not in the first commit: called only by its own restart
     * lambda (app.ui.components.FloatingLabelLambda), which only that body would create: declared so the lambda compiles.
     */
    public static void FloatingToolbar(Float spacing, functions.Action0 onClick, String text, functions.Action0 onDismiss, boolean enabled,
            app.sessions.coroutines.Composer composer, int changed) {
    }
}
