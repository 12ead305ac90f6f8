package core;

/** kotlin.Pair under a made-up name (stubs/remap.txt maps it; first, second). */
public final class Pair2 {
    public final Object first = null;
    public final Object second = null;

    public Pair2(Object first, Object second) {
    }
}
