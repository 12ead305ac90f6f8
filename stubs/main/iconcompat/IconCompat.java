package iconcompat;

/** Compile-only stand-in for androidx.core's IconCompat with the shrunk members that app.shared.ObjectHolder's library kind 23 (nothing in the program creates it) reads. */
public class IconCompat {
    public static final android.graphics.PorterDuff.Mode k = null;
    public int a;
    public Object b;
    public int e;
    public int f;
    public android.content.res.ColorStateList g;
    public android.graphics.PorterDuff.Mode h;
    public String j;

    public static IconCompat a(int resId) { throw new UnsupportedOperationException(); }

    public int b() { throw new UnsupportedOperationException(); }

    public android.net.Uri c() { throw new UnsupportedOperationException(); }
}
