package app.util2;

/**
 * App helpers that the shrinker merged into one static holder: a_3 = the copy icon (Rounded.FileCopy) once
 * MenuItemContent has built it; p = the brush editor's randomness section (the first commit's app/util2/UiHelpers.kt
 * RandomnessSettings, the same composable; app.sketchbook.ui.ComposeDelegate kind 3 restarts it).
 */
public abstract class H_2 {
    public static A0.f_2 a_3;

    public static void p(app.brush3.RandomnessSettings settings, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 close, androidx.compose.runtime.Composer composer, int changed) {
        UiHelpers.RandomnessSettings(settings, (n0.r_2) modifier, (T9.a_2) close, (a0.p_2) composer, changed);
    }

    /** kotlinx.serialization's ListSerializer(element) (app.sketchbook.ui.PersistedItemStore's saved sizes). */
    public static Db.d_2 m(kotlinx.serialization.KSerializer element) {
        return (Db.d_2) (Object) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }
}
