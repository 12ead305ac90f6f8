package views;

/** Compile-only stand-in for androidx.core's WindowInsetsCompat: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class WindowInsetsWrapper {
    public InsetsImpl impl;

    public int bottomInset() {
        return impl.insetsOf(7).bottom;
    }
}
