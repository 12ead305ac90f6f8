package geometry;

/**
 * A size in whole pixels: a drawing's canvas, a view, a texture. Size2 is the one kind there is;
 * callers hold the general type and cast where they need the fields.
 */
public abstract class ContainerSize {
    public final int width;
    public final int height;

    public ContainerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}
