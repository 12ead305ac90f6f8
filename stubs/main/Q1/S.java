package Q1;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 15, a data store's update message). */
public class S {
    public S(kotlin.jvm.functions.Function2 transform, ob.s_2 ack, Object lastState, kotlin.coroutines.CoroutineContext context) {
    }
}
