package v3;

/** Compile-only stand-in for Glide's cache key, which app.shared.ObjectHolder's library kind 26 (nothing in the program creates it) names. */
public interface e_2 {
}
