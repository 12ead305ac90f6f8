package w5;

/** Compile-only stand-in for Material's back callback delegate of API 34, which app.shared.ObjectHolder's library kind 24 (nothing in the program creates it) makes. */
public class e_2 extends c_2 {
}
