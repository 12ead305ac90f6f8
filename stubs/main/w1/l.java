package w1;

/** Compile-only stand-in for NotificationCompat's API 28 helpers, which app.shared.ObjectHolder's library kind 23 (nothing in the program creates it) calls. */
public class l {
    public static void a(android.app.Notification.Action.Builder builder) { throw new UnsupportedOperationException(); }
}
