package Q1;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kinds 14 and 15, a data store): c = its scope, h = its state (b = its updates, F() = its current state), l = its write actor (b = its scope, d = its channel, e = its counter holder). */
public class G_2 {
    public ob.C_2 c;
    public State h;
    public Actor l;

    public static class State {
        public Object b;

        public Object F() {
            throw new UnsupportedOperationException("Q1.G_2 not identified");
        }
    }

    public static class Actor {
        public Object b;
        public Object d;
        public Object e;
    }
}
