package ba;

/**
 * R8's merged holder: kotlinx.serialization.builtins.BuiltinSerializersKt (m = ListSerializer, n = MapSerializer, handing on to the library)
 * together with members of the app's own (its section card, b), which the parts that need them write here.
 */
public final class H_2 {
    /** ListSerializer(element) */
    @SuppressWarnings("unchecked")
    public static <T> T m(kotlinx.serialization.KSerializer element) {
        return (T) kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }

    /** MapSerializer(key, value) */
    @SuppressWarnings("unchecked")
    public static <T> T n(kotlinx.serialization.KSerializer key, kotlinx.serialization.KSerializer value) {
        return (T) kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(key, value);
    }

    /**
     * The app's section card (its twin: app/util2/UiHelpers.kt SectionCard, which ignores its modifier and elevation): a
     * material3 Card whose column holds content, a `$this$CardColumn` body (ColumnScope, Composer, changed).
     */
    public static void b(androidx.compose.ui.Modifier modifier, float elevation, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        // 30: shape, colours, elevation and border at their defaults.
        androidx.compose.material3.CardKt.Card(androidx.compose.ui.Modifier.Companion, null, null, null, null, content, composer, 0, 30);
    }

    /** Gives back an image that a brush stroke's resources hold (app.actions.ActionTask 18): app.util2.UiHelpers.flushGpuContext. */
    public static void Z(skia.wrapper.Image image) {
        app.util2.UiHelpers.flushGpuContext(image);
    }
}
