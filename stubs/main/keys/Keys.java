package keys;

/** Compile-only stand-in for a library's key table: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public final class Keys {
    public static String forIndex(int index) {
        throw new UnsupportedOperationException();
    }
}
