package types;

/** Compile-only stand-in for kotlin-reflect's Variance: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public enum VarianceKind {
    INVARIANT, IN_VARIANCE, OUT_VARIANCE
}
