package s1;

/** Compile-only stand-in for ConstraintLayout's measurer, which app.shared.ObjectHolder's library kind 16 (nothing in the program creates it) names. */
public interface e_2 {
    void b(p1.d_2 widget, q1.b_2 measure);
}
