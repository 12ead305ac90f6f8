package B;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 2: a block on a lifecycle, picked by its kind). */
public class m_2 {
    public m_2(Object lifecycle, Object scope, Object action, Object continuation, int kind) {
    }
}
