package y;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 12: the owner's change callback). */
public class p0_2 {
    public static Object k;
}
