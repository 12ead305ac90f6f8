package j;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 9: a handler on the given context's thread). */
public class c_2 extends android.os.Handler {
    public c_2(Object context) {
    }
}
