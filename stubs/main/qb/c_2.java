package qb;

/** Compile-only stand-in for a library type that app/ads/SuspendBlock's library kinds (R8 merged copies of library lambdas into that class; nothing in the program creates them) name (kind 9, a channel's iterator): b = hasNext, c = next. */
public class c_2 {
    public c_2(f_2 channel) {
    }

    public Object b(Object continuation) {
        throw new UnsupportedOperationException("qb.c_2 not identified");
    }

    public Object c() {
        throw new UnsupportedOperationException("qb.c_2 not identified");
    }
}
