package N3;

/** Compile-only stand-in for a Glide provider that app.shared.ObjectHolder's library kind 29 (nothing in the program creates it) names. */
public class f_2 {
}
