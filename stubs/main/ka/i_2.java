package ka;

/** Compile-only stand-in for kotlin-reflect's classifier descriptor, which app.shared.ObjectHolder's library kind 8 (nothing in the program creates it) names. */
public interface i_2 {
}
