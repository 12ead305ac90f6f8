package latest;

/** Stand-in for the holder whose latest value ResultCollector kind 6 sets (a library collector that R8 merged there): its field. */
public abstract class LatestValueHolder {
    public final java.util.concurrent.atomic.AtomicReference latest = new java.util.concurrent.atomic.AtomicReference();
}
