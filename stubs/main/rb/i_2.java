package rb;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 1: a flow). */
public interface i_2 {
    Object collect(Object collector, Object continuation);
}
