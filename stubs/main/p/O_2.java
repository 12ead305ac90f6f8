package p;

/** Compile-only stand-in for AppCompat's font callback, which app.shared.ObjectHolder's library kind 14 (nothing in the program creates it) names. */
public class O_2 {
}
