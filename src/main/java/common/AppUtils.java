package common;

/**
 * Composables of the new-canvas card whose bodies are not in the first commit. Each is called only by its own restart
 * lambda (app.sketchbook.ui.FlagLambda kind 1, SizeLambda kind 1), which only the missing body would create, so nothing
 * reaches them: they are declared so that those merged lambdas compile, and draw nothing.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void CanvasSizeSection(int changed, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 action,
            a0.p_2 composer, boolean expanded) {
    }

    public static void SizeSelectionDialog(int maxSize, int changed, kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function1 onSelect, a0.p_2 composer) {
    }
}
