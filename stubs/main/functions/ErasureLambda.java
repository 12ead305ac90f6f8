package functions;

/** Compile-only stand-in for kotlin-reflect's erasure function (a lambda): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class ErasureLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object owner;

    public ErasureLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke(Object key) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
