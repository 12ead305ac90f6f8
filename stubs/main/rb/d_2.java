package rb;

/** kotlinx.coroutines.flow.Flow under its shrunk name, as app/ads/SuspendBlock calls it: collect hands on to the real flow. */
public class d_2 {
    private final kotlinx.coroutines.flow.Flow real;

    public d_2(kotlinx.coroutines.flow.Flow real) {
        this.real = real;
    }

    public Object collect(Object collector, Object continuation) {
        return real.collect((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation);
    }
}
