package padding;

/** Compile-only stand-in for Material's ViewUtils.RelativePadding: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class InitialPadding {
    public int start;
    public int end;
    public int bottom;
}
