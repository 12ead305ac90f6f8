package r4;

/** Compile-only stand-in for a library event type that app/gesture/FreehandGestureHandler's library kinds (R8 merged a library's listener dispatch into that class; nothing in the program creates them) names. */
public class b_2 {
}
