package w1;

/** Compile-only stand-in for NotificationCompat's API 31 helpers, which app.shared.ObjectHolder's library kind 23 (nothing in the program creates it) calls. */
public class m_2 {
    public static void a(android.app.Notification.Action.Builder builder) { throw new UnsupportedOperationException(); }
}
