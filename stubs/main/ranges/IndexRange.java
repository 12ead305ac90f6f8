package ranges;

/** kotlin.ranges.IntRange under a made-up name (stubs/remap.txt maps it). */
public final class IndexRange {
    public native IndexIterator iterator();
}
