package X;

/** A Compose material node as app/curve/SuspendTask kind 9 reads it, under its shrunk name (not identified; nothing here creates one): n.a = its interactions, q = pressed. */
public class q2_2 {
    public Interactions n;
    public boolean q;

    public static class Interactions {
        public kotlinx.coroutines.flow.Flow<Object> a;
    }
}
