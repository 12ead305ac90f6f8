package Z7;

/**
 * A merged factory lambda under its shrunk name, kind 11: the library version of a context, read through its extractor
 * (app/ads2/TaggedDelegate, left out, holds the same kinds). Stand-in: only its kind and captures are held.
 */
public final class h {
    public final int kind;
    public final Object first;
    public final Object second;

    public h(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
