package tb;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 2: the main dispatcher's loader; a.f = the main dispatcher). */
public class m_2 {
    public static m_2 a;
    public kotlin.coroutines.CoroutineContext f;
}
