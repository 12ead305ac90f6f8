package i1;

/** Compile-only stand-in for Compose's layout direction, which app.shared.ObjectHolder's library kind 22 (nothing in the program creates it) names. */
public enum k {
    Ltr, Rtl
}
