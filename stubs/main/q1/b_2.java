package q1;

/** Compile-only stand-in for ConstraintLayout's measure record, which app.shared.ObjectHolder's library kind 16 (nothing in the program creates it) makes. */
public class b_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;

    public b_2() { throw new UnsupportedOperationException(); }
}
