package aa;

/** kotlin.ranges.LongRange under its shrunk name (stubs/remap.txt maps it). */
public final class f_2 {
    public f_2(long start, long endInclusive) { }
}
