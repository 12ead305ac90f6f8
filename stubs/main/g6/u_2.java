package g6;

/** Compile-only stand-in for Tink's RSA-SSA-PKCS1 parameters, which app.shared.ObjectHolder's key building (nothing in the program creates that kind) reads. */
public class u_2 {
    public int a;
    public t_2 c;

    public boolean a() { throw new UnsupportedOperationException(); }
}
