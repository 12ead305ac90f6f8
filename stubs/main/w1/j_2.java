package w1;

/** Compile-only stand-in for NotificationCompat's builder, which app.shared.ObjectHolder's library kind 23 (nothing in the program creates it) reads. */
public class j_2 {
    public android.content.Context a;
    public java.util.ArrayList<Object> b;
    public java.util.ArrayList<Object> c;
    public java.util.ArrayList<Object> d;
    public CharSequence e;
    public CharSequence f;
    public android.app.PendingIntent g;
    public int h;
    public boolean i;
    public boolean k;
    public android.os.Bundle l;
    public String m;
    public boolean n;
    public android.app.Notification o;
    public java.util.ArrayList<String> p;
}
