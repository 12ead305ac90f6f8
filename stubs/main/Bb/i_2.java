package Bb;

/** kotlin.collections.AbstractList's iterator (R8 merged it with other classes under one name and a kind): the list's own iterator. */
public final class i_2 implements java.util.Iterator<Object> {
    private final java.util.Iterator<?> iterator;

    public i_2(int kind, java.util.List<?> list) {
        this.iterator = list.iterator();
    }

    public boolean hasNext() { return iterator.hasNext(); }

    public Object next() { return iterator.next(); }
}
