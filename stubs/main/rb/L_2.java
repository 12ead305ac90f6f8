package rb;

/** kotlinx.coroutines.flow (the shared flow's collect) under its shrunk name, as app/ads/SuspendBlock kinds 23 and 24 call it: k hands on to the flow's collect. */
public final class L_2 {
    public static Object k(Object flow, Object collector, kotlin.coroutines.Continuation continuation) {
        return ((kotlinx.coroutines.flow.Flow) flow).collect((kotlinx.coroutines.flow.FlowCollector) collector, continuation);
    }
}
