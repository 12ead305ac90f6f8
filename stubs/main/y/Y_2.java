package y;

/** A Compose animation state as app/curve/SuspendTask kind 18 hands it on, under its shrunk name (not identified; nothing here creates one): Y0 = its step. */
public class Y_2 {
    public static void Y0(Y_2 state) {
        throw new UnsupportedOperationException("y.Y_2 not identified");
    }

    /** SessionsSuspendLambda's kinds 5 and 12 (nothing in the program creates them) read and call these: d1 = its scroll to a target, j = its lock, g and d its values, i = the waiter for its next value */
    public Object g;
    public xb.c_2 j;
    public Object d;
    public kotlin.coroutines.Continuation i;

    public Object d1(float offset, Object target, Object continuation) {
        throw new UnsupportedOperationException("y.Y_2 not identified");
    }
}
