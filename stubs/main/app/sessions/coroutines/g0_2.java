package app.sessions.coroutines;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 1 and 11: a producer scope). */
public class g0_2 {
}
