/*
 * Computes an int from pixel bounds, a long window size and a size.
 */
package ui.anchors;

import app.unit.PixelBounds;

public interface MeasureResolver {
    int measure(PixelBounds bounds, long windowSize, int size);
}
