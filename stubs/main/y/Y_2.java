package y;

/** A Compose animation state as app/curve/SuspendTask kind 18 hands it on, under its shrunk name (not identified; nothing here creates one): Y0 = its step. */
public class Y_2 {
    public static void Y0(Y_2 state) {
        throw new UnsupportedOperationException("y.Y_2 not identified");
    }
}
