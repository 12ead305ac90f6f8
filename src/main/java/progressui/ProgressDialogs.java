package progressui;

/**
 * The gallery's progress dialog, as raed.ui.util.UiUtils calls it: the first commit's ComposeUtils.renderCancelDialog (its fourth
 * argument, onDismiss, takes renderCancelDialog's default when the callers' changed is 0, as theirs is).
 */
public final class ProgressDialogs {
    public static void progressDialog(Float progress, kotlin.jvm.functions.Function0 onCancel, String text, kotlin.jvm.functions.Function0 onDismiss,
            boolean cancellable, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.components.ComposeUtils.renderCancelDialog(progress, (app.function.NullaryFunction) (Object) onCancel, text,
                (app.function.NullaryFunction) (Object) onDismiss, cancellable, (runtime.UiComposer) composer, changed);
    }
}
