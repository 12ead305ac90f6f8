package j1;

/** Compile-only stand-in for a state list animator's entry, which app.shared.ObjectHolder's library kind 20 (nothing in the program creates it) makes. */
public class c_2 {
    public c_2(int[] specs, android.animation.ValueAnimator animator) { throw new UnsupportedOperationException(); }
}
