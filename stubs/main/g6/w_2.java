package g6;

/** Compile-only stand-in for Tink's RSA-SSA-PKCS1 public key, which app.shared.ObjectHolder's key building (nothing in the program creates that kind) makes. */
public class w_2 {
    public w_2(u_2 parameters, java.math.BigInteger modulus, a6.D_2.Bytes outputPrefix, Integer idRequirement) { throw new UnsupportedOperationException(); }
}
