package tracking;

/**
 * The drawing page's sessions, from resume to pause, under the name the page calls them by: the
 * app's screen sessions (sessions.SessionTracker, which the gallery calls by startSession /
 * endSession). The time of each ended session is added to the user's engagement time.
 */
public final class SessionTracker {
    private SessionTracker() {
    }

    public static String start() {
        return sessions.SessionTracker.startSession();
    }

    public static void stop(String id) {
        sessions.SessionTracker.endSession(id);
    }
}
