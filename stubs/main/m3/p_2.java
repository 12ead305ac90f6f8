package m3;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 4: a success result; a = its image, b = its request). */
public class p_2 extends j_2 {
    public Object a;
    public g_2 b;
}
