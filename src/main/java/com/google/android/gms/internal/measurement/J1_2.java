package com.google.android.gms.internal.measurement;

/**
 * App helpers that the shrinker merged into one static holder under a library-looking name. Each
 * member says what it stands for; several parts add theirs.
 */
public abstract class J1_2 {

    /** The colour a theme attribute resolves to, or null when the theme doesn't set it. */
    public static Integer e0(android.content.res.Resources.Theme theme, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!theme.resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        // a colour state list: its default colour
        return theme.getResources().getColor(value.resourceId, theme);
    }

    /** A question with a confirm and a cancel button (dialogs.ConfirmDialog). */
    public static void f(String title, String body, String confirmLabel, String cancelLabel, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, androidx.compose.runtime.Composer composer, int changed) {
        dialogs.GalleryDialogsKt.ConfirmDialog(title, body, confirmLabel, cancelLabel, onDismiss, onConfirm, onCancel, composer, changed);
    }

    /** Opens the eyedropper, starting from color; the colour it picks goes to onColorSelect. */
    public static void X(drawing.environment.BaseEnvironment environment, int color, kotlin.jvm.functions.Function1 onColorSelect) {
        altezo.eyedropper.EyeDropperExtensionKt.activateEyeDropperExtension(environment, color, onColorSelect);
    }

    /** The open eyedropper, or null. */
    public static altezo.eyedropper.EyeDropperExtension i0(drawing.environment.BaseEnvironment environment) {
        return altezo.eyedropper.EyeDropperExtensionKt.getEyeDropperExtension(environment);
    }
}
