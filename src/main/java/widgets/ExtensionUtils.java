package widgets;

/** The option cards' expand toggle (app/drawing/controls/CardWidgets.kt), as the shrinker named its holder. */
public final class ExtensionUtils {
    private ExtensionUtils() {
    }

    public static void ExpandToggle(boolean expanded, kotlin.jvm.functions.Function0 onToggle, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.drawing.controls.CardWidgetsKt.ExpandToggle(expanded, onToggle, composer, changed);
    }
}
