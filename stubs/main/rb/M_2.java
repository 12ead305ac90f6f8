package rb;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 10: emitAll of a channel). */
public class M_2 {
    public static Object j(Object collector, Object channel, boolean consume, Object continuation) {
        throw new UnsupportedOperationException("rb.M_2 not identified");
    }
}
