package lang;

/** kotlin.Pair under a made-up name (stubs/remap.txt maps it: new Pair(first, second) makes the library's Pair; first is getFirst). */
public final class Pair {
    public final Object first = null;

    public Pair(Object first, Object second) {
    }
}
