package a6;

/** Compile-only stand-in for Tink's elliptic curve checks, which app.shared.ObjectHolder's key building (nothing in the program creates that kind) calls. */
public class f_2 {
    public static void b(java.security.spec.ECPoint point, java.security.spec.EllipticCurve curve) { throw new UnsupportedOperationException(); }
}
