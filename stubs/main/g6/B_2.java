package g6;

/** Compile-only stand-in for Tink's RSA-SSA-PSS parameters, which app.shared.ObjectHolder's key building (nothing in the program creates that kind) reads. */
public class B_2 {
    public int a;
    public A_2 c;

    public boolean a() { throw new UnsupportedOperationException(); }
}
