package collectionutils;

/** Compile-only stand-in for kotlin's firstOrNull: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public final class CollectionUtilsHelper {
    public static Object firstOrNull(java.util.List list) {
        throw new UnsupportedOperationException();
    }
}
