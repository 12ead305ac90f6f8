package app.sessions.coroutines;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 1: a collector into the producer). */
public class F0_2 {
    public F0_2(Object producer, int kind) {
    }
}
