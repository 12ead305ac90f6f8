package collections;

/** Compile-only stand-in for Compose collection's MutableScatterMap: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ObjectMap {
    public long[] metadata = Sentinels.emptyLongs;
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];

    public int indexOf(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object get(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object removeKey(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object removeAt(int index) {
        throw new UnsupportedOperationException();
    }
}
