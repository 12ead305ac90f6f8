package sb;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 10: a channel flow; h = its channel in a scope). */
public interface e_2 {
    Object h(Object scope);
}
