package geometry;

/** geometry.Size2 (a size in whole pixels) under the name ComposeUtils gives it: stubs/remap.txt maps it. */
public final class IntSize extends ContainerSize {
    public IntSize(int width, int height) {
        super(width, height);
    }
}
