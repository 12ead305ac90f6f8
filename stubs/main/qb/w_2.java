package qb;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 7: a send channel; j = send). */
public interface w_2 {
    Object j(Object continuation, Object value);
}
