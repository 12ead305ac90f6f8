package rb;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 14, a flow). */
public class n_2 {
    public n_2(Object flow, Object action) {
    }

    public Object collect(Object collector, Object continuation) {
        throw new UnsupportedOperationException("rb.n_2 not identified");
    }
}
