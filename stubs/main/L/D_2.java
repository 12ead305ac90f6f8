package L;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 8: a gesture block). */
public class D_2 implements kotlin.jvm.functions.Function2 {
    public D_2(G0.B_2 scope, X_2 first, P.G_2 second, kotlin.coroutines.Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("L.D_2 not identified");
    }
}
