package Y;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 26: the cancellation of a scope that left the composition). */
public class g_2 extends java.util.concurrent.CancellationException {
    public g_2() {
        super("The coroutine scope left the composition");
    }
}
