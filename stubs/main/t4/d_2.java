package t4;

/** Compile-only stand-in for a library host that app/gesture/FreehandGestureHandler's library kinds (R8 merged a library's listener dispatch into that class; nothing in the program creates them) names: its handler and its listeners by key. */
public class d_2 {
    public android.os.Handler m;
    public java.util.Map j;
}
