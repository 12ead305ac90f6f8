package collections;

/** androidx.compose.runtime.collection.MutableVector under a made-up name: its array and count; clear empties it. */
public final class KeyboardQueue {
    public Object[] content;
    public int size;

    public KeyboardQueue(Object[] content) {
        this.content = content;
    }

    public void clear() {
        java.util.Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
