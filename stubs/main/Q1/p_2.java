package Q1;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 14: a data store block picked by its kind). */
public class p_2 implements kotlin.jvm.functions.Function2 {
    public p_2(G_2 store, kotlin.coroutines.Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException("Q1.p_2 not identified");
    }
}
