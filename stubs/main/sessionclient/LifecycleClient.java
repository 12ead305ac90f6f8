package sessionclient;

/** Compile-only stand-in for a library type that app/sessions/coroutines/SessionsSuspendLambda's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 9: Firebase Sessions' lifecycle client, under the shrunk name of an app class, measurement.q0_2, in the first commit; e = its service connection, s = its message to the service). */
public class LifecycleClient {
    public Object e;

    public LifecycleClient(kotlin.coroutines.CoroutineContext context) {
    }

    public void s(int message) {
        throw new UnsupportedOperationException("LifecycleClient not identified");
    }
}
