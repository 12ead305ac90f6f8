package list;

import androidx.compose.runtime.collection.MutableVector;

/** Compose's MutableVector under a made-up name: hands on to one (size follows it). */
public final class GrowableArray {
    public final MutableVector real;
    public int size;

    public GrowableArray(Object[] content) {
        this.real = new MutableVector(content, 0);
    }

    public void add(Object element) {
        real.add(element);
        size = real.getSize();
    }

    public Object removeAt(int index) {
        Object removed = real.removeAt(index);
        size = real.getSize();
        return removed;
    }

    public boolean isNotEmpty() {
        return real.isNotEmpty();
    }
}
