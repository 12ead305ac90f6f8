package ranges;

/** kotlin.collections.IntIterator under a made-up name (stubs/remap.txt maps it; hasNext = hasNext()). */
public abstract class IndexIterator {
    public boolean hasNext;

    public abstract int nextInt();
}
