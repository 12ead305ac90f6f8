package userdata;

/** Compile-only stand-in for the crash reporter's user metadata (Firebase Crashlytics, not served) that app/billing/RunnableTask kinds 0 and 1 and app/billing/DiskCacheEntry name: the user id awaiting its write, the store, the session and the worker; nothing in the program creates that kind. */
public final class CacheOwner {
    public Object userId;
    public Object store;
    public Object sessionId;
    public Object bus;
}
