package dispatch;

/** Compile-only stand-in for a library's deferred runnable that app/billing/RunnableTask kind 28 runs; nothing in the program creates that kind. */
public final class DeferredRunnable {
    public Runnable pending;
}
