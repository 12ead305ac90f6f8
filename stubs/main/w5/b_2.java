package w5;

/** Compile-only stand-in for Material's back handler, which app.shared.ObjectHolder's library kind 24 (nothing in the program creates it) names. */
public interface b_2 {
}
