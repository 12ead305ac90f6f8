package request;

/** Compile-only stand-in for the image loader's transformations key: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public final class TransformKeys {
    public static final keys.ExtraKey LIST = new keys.ExtraKey(java.util.Collections.emptyList());
}
