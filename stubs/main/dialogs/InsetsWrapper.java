package dialogs;

/** Compile-only stand-in for Material's BottomSheetDialog edge-to-edge callback: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class InsetsWrapper {
    public InsetsWrapper(android.content.Context context, insets.WindowInsetsCompat insets) {
        throw new UnsupportedOperationException();
    }

    public void setWindow(android.view.Window window) {
        throw new UnsupportedOperationException();
    }
}
