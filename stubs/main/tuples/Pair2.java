package tuples;

/** kotlin.Pair under a made-up name (stubs/remap.txt maps it: new Pair2(first, second) makes the library's Pair). */
public final class Pair2 {
    public Pair2(Object first, Object second) {
    }
}
