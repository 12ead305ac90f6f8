package y6;

/**
 * Stand-in (Firebase Crashlytics, not served): its app-quality sessions subscriber under its shrunk name; b = its session
 * store (a = the file store, b = the last app-exit session id, c = the current session id).
 */
public final class i_2 {
    public final Store b = new Store();

    public static final class Store {
        public Object a;
        public String b;
        public String c;
    }

    /** a = its data collection (g = whether it is on): only app/sessions/coroutines/SessionsSuspendLambda's kind 9, which nothing in the program creates, reads it; nothing here sets it */
    public DataCollection a;

    public interface DataCollection {
        boolean g();
    }
}
