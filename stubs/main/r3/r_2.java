package r3;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 9: the lifecycle client's service connection). */
public interface r_2 extends android.content.ServiceConnection {
}
