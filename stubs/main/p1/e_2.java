package p1;

/** Compile-only stand-in for ConstraintLayout's widget container, which app.shared.ObjectHolder's library kind 16 (nothing in the program creates it) measures. */
public class e_2 extends d_2 {
    public java.util.ArrayList<Object> q0;
    public Measurer s0;
    public int t0;

    public void U() { throw new UnsupportedOperationException(); }

    public static class Measurer {
        public boolean b;
    }
}
