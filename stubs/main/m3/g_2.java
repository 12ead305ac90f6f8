package m3;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 3 and 4: an image request; a = its context). */
public class g_2 {
    public Object a;
    public Object c;
}
