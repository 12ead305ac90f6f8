package X;

/** Compile-only stand-in for a library listener that app.shared.ObjectHolder's listener removal (nothing in the program creates that kind) names. */
public class B1_2 {
}
