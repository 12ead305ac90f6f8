package progressui;

/** The gallery's progress dialog (GalleryDialogs.ProgressDialog), as raed.ui.util.UiUtils calls it. */
public final class ProgressDialogs {
    public static void progressDialog(Float progress, kotlin.jvm.functions.Function0 onCancel, String text, androidx.compose.ui.Modifier modifier,
            boolean cancellable, androidx.compose.runtime.Composer composer, int changed) {
        GalleryDialogs.ProgressDialog(progress, onCancel, text, modifier, cancellable, composer, 0);
    }
}
