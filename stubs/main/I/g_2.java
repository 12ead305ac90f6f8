package I;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 7, a bring-into-view node): n = its container, v = its size, r = its request queue (a = its vector of requests: a = content, c = size, a(index, item) = add), w = whether it is animating, K0 = whether a rect is in view, L0 = start animating. */
public class g_2 {
    public g_2 n;
    public long v;
    public Queue r;
    public boolean w;

    public boolean K0(t0.d_2 rect, long size) {
        throw new UnsupportedOperationException("I.g_2 not identified");
    }

    public void L0() {
        throw new UnsupportedOperationException("I.g_2 not identified");
    }

    public static class Queue {
        public Vector a;
    }

    public static class Vector {
        public Object[] a;
        public int c;

        public void a(int index, Object item) {
            throw new UnsupportedOperationException("I.g_2 not identified");
        }
    }
}
