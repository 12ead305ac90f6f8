/*
 * Same calculation shape as MeasureResolver, with the layout direction also passed in.
 */
package ui.anchors;

import app.unit.LayoutDirection;
import app.unit.PixelBounds;

public interface MeasureResolverWithLayout {
    int measure(PixelBounds bounds, long windowSize, int size, LayoutDirection layoutDirection);
}
