package dialogs;

/** Compile-only stand-in for androidx.core's OnApplyWindowInsetsListener over the shrunk insets type: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface InsetsListener {
    insets.WindowInsetsCompat onApplyWindowInsets(android.view.View view, insets.WindowInsetsCompat insets);
}
