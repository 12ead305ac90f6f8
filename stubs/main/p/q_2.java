package p;

/** Compile-only stand-in for AppCompat's drawable manager, which app.shared.ObjectHolder's library kind 14 (nothing in the program creates it) names. */
public class q_2 {
    public Resources a;

    public static q_2 a() { throw new UnsupportedOperationException(); }

    public static class Resources {
        public android.graphics.drawable.Drawable d(android.content.Context context, int resId, boolean failIfNotKnown) { throw new UnsupportedOperationException(); }
    }
}
