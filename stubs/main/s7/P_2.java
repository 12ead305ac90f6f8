package s7;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 9: the lifecycle client's holder; c = the client, b = whether it waits for the foreground). */
public class P_2 {
    public static Object c;
    public static boolean b;
}
