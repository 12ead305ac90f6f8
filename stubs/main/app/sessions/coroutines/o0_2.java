package app.sessions.coroutines;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 0: a suspend block of three arguments). */
public interface o0_2 {
    Object invoke(Object scope, Object argument, Object continuation);
}
