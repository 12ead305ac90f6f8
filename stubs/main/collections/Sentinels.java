package collections;

/** Compile-only stand-in for Compose collection's empty metadata: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public final class Sentinels {
    public static final long[] emptyLongs = new long[0];
}
