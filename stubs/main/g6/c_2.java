package g6;

/** Compile-only stand-in for Tink's ECDSA parameters, which app.shared.ObjectHolder's key building (nothing in the program creates that kind) reads. */
public class c_2 {
    public Curve b;
    public b_2 d;

    public boolean a() { throw new UnsupportedOperationException(); }

    public static class Curve {
        public java.security.spec.ECParameterSpec b;
    }
}
