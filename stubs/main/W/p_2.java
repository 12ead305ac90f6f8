package W;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 1 and 3: a block picked by its kind). */
public class p_2 {
    public p_2(Object first, Object second, Object continuation, int kind) {
    }
}
