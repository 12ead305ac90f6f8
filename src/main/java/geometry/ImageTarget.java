package geometry;

/** A Location made from a touch or a computed spot (the name the guides and tools build points by). */
public final class ImageTarget extends Location {
    public ImageTarget(float x, float y) {
        super(x, y);
    }
}
