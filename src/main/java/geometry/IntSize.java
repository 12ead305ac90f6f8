package geometry;

/** A size in whole pixels (ComposeUtils.drawBitmapOnCanvas; found nowhere under this name; Size2 is the size the pages use). */
public final class IntSize extends ContainerSize {
    public IntSize(int width, int height) {
        super(width, height);
    }
}
