package sessionclient;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 9: the app's background-state listener, under the shrunk name of the interface h6.g_2 in the first commit, picked by its kind). */
public class BackgroundListener {
    public BackgroundListener(int kind) {
    }
}
