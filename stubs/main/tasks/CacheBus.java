package tasks;

/** Compile-only stand-in for the crash reporter's workers (Firebase Crashlytics, not served) that app/billing/DiskCacheEntry queues app/billing/RunnableTask kind 1 on; nothing in the program creates that kind. */
public final class CacheBus {
    public java.util.concurrent.ExecutorService worker;
}
