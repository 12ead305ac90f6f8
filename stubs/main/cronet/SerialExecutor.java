package cronet;

/** Compile-only stand-in for a library's serial executor (not served) that app/billing/RunnableTask kind 17 drains; nothing in the program creates that kind. */
public final class SerialExecutor {
    public java.util.ArrayDeque queue;
    public boolean running;
    public java.util.concurrent.Executor executor;
    public Runnable drainTask;
}
