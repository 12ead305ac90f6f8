package B1;

/** Compile-only stand-in for androidx.core's API 26 helpers, which app.shared.ObjectHolder's library kind 23 (nothing in the program creates it) calls. */
public class a_2 {
    public static android.graphics.drawable.Icon a(android.graphics.Bitmap bitmap) { throw new UnsupportedOperationException(); }
}
