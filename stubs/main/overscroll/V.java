package overscroll;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 1, 13 and 25: the mutex's block). */
public class V implements kotlin.jvm.functions.Function2 {
    public V(T priority, Object mutex, Object block, Object scope, kotlin.coroutines.Continuation completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("overscroll.V not identified");
    }
}
