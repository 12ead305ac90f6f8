package app.sessions.coroutines;

/** androidx.compose.runtime.Updater's set under a made-up name: a layout node's property set through its setter (ComposerKt.set). */
public final class Updater {
    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        ComposerKt.set(setter, composer, value);
    }
}
