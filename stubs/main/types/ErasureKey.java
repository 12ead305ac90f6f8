package types;

/** Compile-only stand-in for kotlin-reflect's erasure cache key: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ErasureKey {
    public final model.TypeParameter typeParameter;
    public final erasure.ErasureAttributes attributes;

    public ErasureKey(model.TypeParameter typeParameter, erasure.ErasureAttributes attributes) {
        this.typeParameter = typeParameter;
        this.attributes = attributes;
    }
}
