package insets;

/** Compile-only stand-in for androidx.core's Insets: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class InsetValues {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
