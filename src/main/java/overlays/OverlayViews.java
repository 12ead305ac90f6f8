package overlays;

/** The bitmap dialog's overlay (ComposeUtils.renderDialog shows it over the sheet while DialogState.overlay holds one). */
public final class OverlayViews {
    /**
     * A composable whose body is not in the first commit (found nowhere under another name), called only by the bitmap dialog, which
     * nothing opens: declared so ComposeUtils compiles.
     */
    public static void overlay(bitmapstate.OverlayContent overlay, bitmapstate.ItemSource source, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
    }
}
