package l0;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 12: a snapshot state observer; c = observe reads). */
public class s_2 {
    public void c(Object scope, Object onChanged, Object block) {
        throw new UnsupportedOperationException("l0.s_2 not identified");
    }
}
