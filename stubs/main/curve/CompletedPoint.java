package curve;

/** Compile-only stand-in for the crypto library's completed curve point: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class CompletedPoint {
    public Object point;
    public Object t;
}
