package runtime;

/** androidx.compose.runtime.Updater.set under a made-up name: set(setter, composer, value) = composer.apply(value, setter). */
public final class Updater {
    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        composer.apply(value, setter);
    }
}
