package geometry;

/** An offset in whole pixels (ComposeUtils.drawBitmapOnCanvas; found nowhere under this name). */
public final class IntOffset {
    public final int x;
    public final int y;

    public IntOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
