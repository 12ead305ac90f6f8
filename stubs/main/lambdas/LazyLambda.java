package lambdas;

/** Compile-only stand-in for kotlin-reflect's lazy error type (a lambda): app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class LazyLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;

    public LazyLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public Object invoke() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
