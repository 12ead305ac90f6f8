package H;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 10: a gesture block picked by its kind). */
public class h implements kotlin.jvm.functions.Function2 {
    public h(Object first, Object second, Object third, kotlin.coroutines.Continuation completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("H.h not identified");
    }
}
