package xb;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 12: a mutex; e = lock, g = unlock). */
public interface c_2 {
    Object e(Object continuation);

    void g(Object owner);
}
