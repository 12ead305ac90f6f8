package collection;

/** androidx.collection.MutableScatterSet under a made-up name (stubs/remap.txt maps it; elements and metadata are its fields). */
public class OpenHashSet {
    public Object[] elements;
    public long[] metadata;

    public boolean add(Object element) { return false; }

    public boolean contains(Object element) { return false; }

    public void clear() { }

    public boolean isEmpty() { return false; }
}
