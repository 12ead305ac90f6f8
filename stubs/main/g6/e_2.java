package g6;

/** Compile-only stand-in for Tink's ECDSA public key, which app.shared.ObjectHolder's key building (nothing in the program creates that kind) makes. */
public class e_2 {
    public e_2(c_2 parameters, java.security.spec.ECPoint publicPoint, a6.D_2.Bytes outputPrefix, Integer idRequirement) { throw new UnsupportedOperationException(); }
}
