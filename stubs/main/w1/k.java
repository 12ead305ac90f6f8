package w1;

/** Compile-only stand-in for NotificationCompat's API 26 helpers, which app.shared.ObjectHolder's library kind 23 (nothing in the program creates it) calls. */
public class k {
    public static android.app.Notification.Builder a(android.content.Context context, String channelId) { throw new UnsupportedOperationException(); }

    public static void b(android.app.Notification.Builder builder) { throw new UnsupportedOperationException(); }

    public static void c(android.app.Notification.Builder builder) { throw new UnsupportedOperationException(); }

    public static void d(android.app.Notification.Builder builder) { throw new UnsupportedOperationException(); }

    public static void e(android.app.Notification.Builder builder) { throw new UnsupportedOperationException(); }

    public static void f(android.app.Notification.Builder builder) { throw new UnsupportedOperationException(); }
}
