package X9;

/**
 * App helpers that the shrinker merged into one static holder under a library-looking name (with
 * library functions among them: those just call the library). Several parts add their members.
 */
public abstract class b_2 {

    /** kotlin.io.closeFinally(Closeable, Throwable). */
    public static void o(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlin.math.roundToInt(Float). */
    public static int h0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** A section's title row with its close action (brusheditor/BrushEditorPanelController.kt SectionTitle). */
    public static void c(String title, kotlin.jvm.functions.Function0 onClose, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        brusheditor.BrushEditorPanelControllerKt.SectionTitle(title, onClose, modifier, composer, 0);
    }

    /** The composition's Resources (androidx.compose.ui.res.resources()). */
    public static android.content.res.Resources e0(androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.Resources_androidKt.resources(composer, 0);
    }

    /** Icons.Rounded.Check (the blend-mode picker's mark on the selected row). */
    public static A0.f_2 H() {
        return (A0.f_2) (Object) androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
    }

    /** The option cards' expand toggle (app/drawing/controls/CardWidgets.kt ExpandToggle). */
    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onToggle, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.drawing.controls.CardWidgetsKt.ExpandToggle(expanded, onToggle, composer, changed);
    }
}
