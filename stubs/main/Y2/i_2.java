package Y2;

/** Compile-only stand-in for a library runnable that app/gesture/FreehandGestureHandler's library kinds (R8 merged a library's listener dispatch into that class; nothing in the program creates them) names. */
public final class i_2 implements Runnable {
    public i_2(int kind, Object target, Object argument, boolean flag) {
    }

    @Override
    public void run() {
    }
}
