package p1;

/** Compile-only stand-in for ConstraintLayout's solver widget, which app.shared.ObjectHolder's library kind 16 (nothing in the program creates it) measures. */
public class d_2 {
    public boolean E;
    public float W;
    public int b0;
    public int c0;
    public int[] p0;
    public int[] t;

    public void I(int baseline) { throw new UnsupportedOperationException(); }

    public void L(int height) { throw new UnsupportedOperationException(); }

    public void O(int width) { throw new UnsupportedOperationException(); }

    public int k() { throw new UnsupportedOperationException(); }

    public int q() { throw new UnsupportedOperationException(); }
}
