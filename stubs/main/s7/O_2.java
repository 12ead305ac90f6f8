package s7;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 9: the lifecycle service binder; a = its context). */
public class O_2 {
    public android.content.Context a;
}
