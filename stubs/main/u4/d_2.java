package u4;

/** Compile-only stand-in for a library listener interface that app/gesture/FreehandGestureHandler implements (R8 merged a library's listener dispatch into that class; nothing in the program creates those kinds). */
public interface d_2 {
    void a(r4.b_2 event);
}
