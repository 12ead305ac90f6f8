package app.billing;

/** Compile-only stand-in for the crash reporter's metadata store (Firebase Crashlytics, not served) that app/billing/RunnableTask kinds 0 and 1 write through; nothing in the program creates that kind. */
public abstract class Listener {
    public abstract void writeValue(String sessionId, String userId);

    public abstract void writeMap(String sessionId, java.util.Map values, boolean internal);
}
