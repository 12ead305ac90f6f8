package z;

/**
 * A Compose foundation node as app/curve/SuspendTask kind 20 hands it on, under its shrunk name (not identified; nothing here
 * creates one). S = the merged static Qb.d_2.S that the kind calls with it (Qb/d_2 has no S yet).
 */
public class z_2 {
    public static Object S(z_2 node, kotlin.coroutines.Continuation<?> completion) {
        throw new UnsupportedOperationException("Qb.d_2.S not identified");
    }
}
