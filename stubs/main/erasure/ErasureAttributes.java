package erasure;

/** Compile-only stand-in for kotlin-reflect's ErasureTypeAttributes: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ErasureAttributes {
    public java.util.Set visited;
    public types.SimpleTypeNode defaultType;
}
