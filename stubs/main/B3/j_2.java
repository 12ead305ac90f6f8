package B3;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 12: the owner it updates under a lock; O0 = its value). */
public class j_2 {
    public Object O0() {
        throw new UnsupportedOperationException("B3.j_2 not identified");
    }
}
