package pickers;

/** The bitmap dialog's item picker (ComposeUtils.renderItemSheet shows it while nothing is selected). */
public final class ItemPicker {
    /**
     * A composable whose body is not in the first commit (found nowhere under another name), called only by the bitmap dialog, which
     * nothing opens: declared so ComposeUtils compiles.
     */
    public static void picker(app.function.UnaryFunction onPicked, app.function.NullaryFunction onCloseClick, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
    }
}
