package fc;

/** Compile-only stand-in for a library circle (centre, radius) that app.shared.ObjectHolder's library kind 1 (nothing in the program creates it) makes. */
public class a_2 {
    public a_2(android.graphics.PointF center, float radius) { throw new UnsupportedOperationException(); }
}
