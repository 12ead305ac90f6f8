package collectionutils;

/** Compile-only stand-in for kotlin's setOf (the banner impression milestones): app/work/database/WorkSchemaHolder names it for a kind that nothing in the program creates. */
public final class SetFactory {
    public static java.util.Set of(Object[] elements) {
        throw new UnsupportedOperationException();
    }
}
