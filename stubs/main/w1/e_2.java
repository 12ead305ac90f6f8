package w1;

/** Compile-only stand-in for NotificationCompat's API 29 helpers, which app.shared.ObjectHolder's library kind 23 (nothing in the program creates it) calls. */
public class e_2 {
    public static void b(android.app.Notification.Builder builder, boolean allow) { throw new UnsupportedOperationException(); }

    public static void c(android.app.Notification.Builder builder) { throw new UnsupportedOperationException(); }

    public static void d(android.app.Notification.Action.Builder builder) { throw new UnsupportedOperationException(); }
}
