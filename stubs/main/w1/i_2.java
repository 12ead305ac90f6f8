package w1;

/** Compile-only stand-in for NotificationCompat's action, which app.shared.ObjectHolder's library kind 23 (nothing in the program creates it) reads. */
public class i_2 {
    public android.os.Bundle a;
    public iconcompat.IconCompat b;
    public boolean c;
    public boolean d;
    public int e;
    public CharSequence f;
    public android.app.PendingIntent g;
}
