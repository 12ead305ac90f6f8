package F;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 6: a gesture callback on a state, picked by its kind). */
public class o_2 {
    public o_2(Object state, int kind) {
    }
}
