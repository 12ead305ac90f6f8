package t4;

/** Compile-only stand-in for a library listener that app/gesture/FreehandGestureHandler's library kinds (R8 merged a library's listener dispatch into that class; nothing in the program creates them) names. */
public interface l {
    void m(r4.b_2 event);
}
