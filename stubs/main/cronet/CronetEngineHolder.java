package cronet;

/** Compile-only stand-in for Cronet's engine (not served) as app/billing/RunnableTask kind 16 names it; nothing in the program creates that kind. */
public final class CronetEngineHolder {
    public Listener trafficListener;
    public long logId;

    public abstract static class Listener {
        public abstract void log(long logId, Object trafficInfo);
    }
}
