package J4;

/** Compile-only stand-in for a library class that app/gesture/FreehandGestureHandler's library kinds (R8 merged a library's listener dispatch into that class; nothing in the program creates them) names. */
public final class d0_2 {
    public d0_2(Object owner, boolean flag) {
    }
}
