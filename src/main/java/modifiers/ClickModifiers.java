package modifiers;

/** The app's click modifier, as the blend-mode picker's rows (app/sketch/editor/BlendModeUi) call it. */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** clickable(onClick), enabled, with no label and no role (mask 7: those at the library's defaults). */
    public static n0.r_2 clickable(n0.r_2 modifier, kotlin.jvm.functions.Function0 onClick) {
        return androidx.compose.foundation.a_2.d((androidx.compose.ui.Modifier) (Object) modifier, true, null, onClick, 7);
    }
}
