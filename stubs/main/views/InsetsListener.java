package views;

/** Compile-only stand-in for androidx.core's OnApplyWindowInsetsListener: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(android.view.View view, WindowInsetsWrapper insets);
}
