package x3;

/** Compile-only stand-in for a Glide engine callback that app.shared.ObjectHolder's library kind 29 (nothing in the program creates it) names. */
public class o_2 {
}
