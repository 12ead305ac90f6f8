package cronet;

/** Compile-only stand-in for Cronet's traffic logging (not served) that app/billing/RunnableTask kind 16 runs; nothing in the program creates that kind. */
public abstract class CronetTrafficLogger {
    public CronetEngineHolder engine;

    public abstract Object buildTrafficInfo();
}
