package geometry;

/** geometry.Offset (an offset in whole pixels) under the name ComposeUtils gives it: stubs/remap.txt maps it. */
public final class IntOffset {
    public final int x;
    public final int y;

    public IntOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
