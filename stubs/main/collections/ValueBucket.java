package collections;

/** Compile-only stand-in for Compose collection's MutableScatterSet (a multimap's values): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ValueBucket {
    public boolean add(Object value) {
        throw new UnsupportedOperationException();
    }

    public boolean remove(Object value) {
        throw new UnsupportedOperationException();
    }

    public boolean isEmpty() {
        throw new UnsupportedOperationException();
    }
}
