package g6;

/** Compile-only stand-in for Tink's RSA-SSA-PSS parameters variant, which app.shared.ObjectHolder's key building (nothing in the program creates that kind) names. */
public enum A_2 {
    b, c, d, e
}
