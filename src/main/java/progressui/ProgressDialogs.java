package progressui;

/** The progress dialog of the gallery grids (dialogs.ProgressDialog). */
public final class ProgressDialogs {
    private ProgressDialogs() {
    }

    public static void progressDialog(Float progress, kotlin.jvm.functions.Function0 onCancel, String message,
            kotlin.jvm.functions.Function0 onDismiss, boolean cancelable, androidx.compose.runtime.Composer composer, int changed) {
        dialogs.GalleryDialogsKt.ProgressDialog(progress, onCancel, message, onDismiss, cancelable, composer, changed);
    }
}
