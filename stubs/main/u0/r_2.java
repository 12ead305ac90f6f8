package u0;

/** Compile-only stand-in for Compose's canvas, which app.shared.ObjectHolder's library kind 22 (nothing in the program creates it) names. */
public interface r_2 {
}
