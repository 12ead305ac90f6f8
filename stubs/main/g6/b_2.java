package g6;

/** Compile-only stand-in for Tink's ECDSA parameters variant, which app.shared.ObjectHolder's key building (nothing in the program creates that kind) names. */
public enum b_2 {
    h, i, j, k
}
