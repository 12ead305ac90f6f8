package G9;

/** kotlin.collections.builders.ListBuilder under a made-up name (stubs/remap.txt maps it). */
public final class ItemList extends java.util.AbstractList {
    public ItemList(int initialCapacity) { }
    @Override public boolean add(Object element) { return false; }
    @Override public Object get(int index) { return null; }
    public int getSize() { return 0; }
    @Override public int size() { return 0; }
}
