package D;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 23 and 24): a = its shared flow. */
public class j_2 {
    public Object a;

    /** handles a request: only app/sessions/coroutines/SessionsSuspendLambda's kind 14, which nothing in the program creates, calls it */
    public Object a(Object request, Object continuation) {
        throw new UnsupportedOperationException("D.j_2 not identified");
    }
}
