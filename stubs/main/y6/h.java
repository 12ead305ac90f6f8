package y6;

/** Stand-in (Firebase Crashlytics, not served): its session store's persist (a = write the ids; nothing is kept here). */
public final class h {
    public static void a(Object fileStore, String appExitSessionId, String sessionId) {
    }
}
