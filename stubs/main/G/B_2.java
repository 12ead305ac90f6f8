package G;

/** Compile-only stand-in for a library class that app/gesture/FreehandGestureHandler's library kinds (R8 merged a library's listener dispatch into that class; nothing in the program creates them) names. */
public final class B_2 {
    public B_2(int a, int b, int c) {
    }
}
