package D5;

/** Compile-only stand-in for an R8-merged animator listener that app.shared.ObjectHolder's library kind 20 (nothing in the program creates it) registers. */
public class f_2 extends android.animation.AnimatorListenerAdapter {
    public f_2(int kind, Object owner) { throw new UnsupportedOperationException(); }
}
