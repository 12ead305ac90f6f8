package X;

/**
 * Stand-in for a material3 state class under its shrunk name: the first commit names it only in
 * app.gallery.navigation.LambdaDispatcher kind 7, as a cast, and nothing creates that kind, so which class it is
 * can't be told.
 */
public final class I1_2 {
}
