package views;

/** Compile-only stand-in for androidx.core's WindowInsetsCompat.Impl: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface InsetsImpl {
    insets.InsetValues insetsOf(int typeMask);
}
