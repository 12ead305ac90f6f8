package z;

/** A Compose foundation node as app/curve/SuspendTask kind 19 reads it, under its shrunk name (not identified; nothing here creates one): n.a = the interactions it collects. */
public class t_2 {
    public Interactions n;

    public static class Interactions {
        public kotlinx.coroutines.flow.Flow<Object> a;
    }
}
