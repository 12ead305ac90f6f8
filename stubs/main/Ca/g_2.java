package Ca;

/** Compile-only stand-in for a kotlin-reflect resolver that app.shared.ObjectHolder's library kind 15 (nothing in the program creates it) names. */
public class g_2 {
}
