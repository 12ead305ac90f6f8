package qb;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 9 and 15, a channel): a = cancel, k = trySend. */
public class f_2 {
    public void a(java.util.concurrent.CancellationException cause) {
        throw new UnsupportedOperationException("qb.f_2 not identified");
    }

    public Object k(Object element) {
        throw new UnsupportedOperationException("qb.f_2 not identified");
    }
}
