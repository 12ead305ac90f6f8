package x;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 11: a state's read, picked by its kind). */
public class l implements kotlin.jvm.functions.Function0 {
    public l(Object state, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("x.l not identified");
    }
}
