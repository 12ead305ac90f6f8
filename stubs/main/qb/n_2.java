package qb;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 7: a channel result). */
public class n_2 {
    public n_2(Object value) {
    }
}
