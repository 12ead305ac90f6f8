/*
 * Holds the zoom scale and the X and Y pan offsets as value holders, plus the measured layout size
 * and a fitted content size, all sizes packed into longs. setSize stores the layout size and
 * recomputes the fitted size in zoom. computeBounds gives the range the offset may take at a given
 * scale, and computeOffset gives the new offset when scaling about a centroid while panning.
 * ZoomNode feeds the size on every measure; ZoomLayerAction reads scale and offsets when placing
 * the layer.
 */
package app.zoom;

import brush.StrokeBrushOp;
import color.ColorValue;
import color.ColorValues;
import color.PickerViewModel;
import geometry.Offset;
import geometry.Rect;
import geometry.Size;
import util.OffsetPacker;

public final class ZoomState {

    public final PickerViewModel config;

    public final ColorValue scale;

    public final ColorValue offsetX;

    public final ColorValue offsetY;

    /**
     * Packed layout size, 0 until setSize is called.
     */
    public long size;

    /**
     * Packed fitted content size at scale 1; computeBounds and computeOffset multiply it by a
     * scale.
     */
    public long zoom;

    public final StrokeBrushOp gesture;

    public ZoomState(PickerViewModel config) {
        this.config = config;
        ColorValue scaleValue = ColorValues.of(1f);
        // Starts at 1 and has bounds 0.9 and 5 set on its value holder.
        scaleValue.setBounds(0.9f, 5f);
        this.scale = scaleValue;
        this.offsetX = ColorValues.of(0f);
        this.offsetY = ColorValues.of(0f);
        this.size = 0L;
        this.zoom = 0L;
        this.gesture = new StrokeBrushOp();
    }

    public final float getScale() {
        return ((Number) this.scale.getValue()).floatValue();
    }

    public final void setSize(long size) {
        this.size = size;
        // A zero layout size also zeroes the fitted size.
        if (Size.isEqual(size, 0L)) {
            this.zoom = 0L;
            return;
        }
        if (Size.isEqual(0, 0)) {
            this.zoom = this.size;
            return;
        }
        // Fit the content size into the layout size, keeping its aspect ratio
        long packedZoom;
        long packedSize = this.size;
        if (Size.width(0) / Size.height(0) > Size.width(packedSize) / Size.height(packedSize)) {
            float factor = Size.width(packedSize) / Size.width(0);
            packedZoom = Size.scale(0, factor);
        } else {
            float factor = Size.height(packedSize) / Size.height(0);
            packedZoom = Size.scale(0, factor);
        }
        this.zoom = packedZoom;
    }

    // Half of the overflow of the scaled content on each axis
    public static final Rect computeBounds(ZoomState state, float scale) {
        long scaledSize = Size.scale(state.zoom, scale);
        // Overflow is clamped at 0, so content no larger than the layout gives a zero-size rect.
        // Example: zoom 100x100, scale 2, size 100x100 gives 200x200, overflow 100 each way, and
        // the rect from -50,-50 to 50,50.
        float extraWidth = java.lang.Math.max(Size.width(scaledSize) - Size.width(state.size), 0f);
        float extraHeight = Math.max(Size.height(scaledSize) - Size.height(state.size), 0f);
        float w2 = extraWidth * 0.5f;
        float h2 = extraHeight * 0.5f;
        return new Rect(-w2, -h2, w2, h2);
    }

    // New offset that keeps the centroid in place while scaling, plus the pan
    public static final long computeOffset(ZoomState state, float newScale, long centroid, long pan) {
        // Current and target content sizes, both scaled from the fitted size.
        long currentSize = Size.scale(state.zoom, state.getScale());
        long targetSize = Size.scale(state.zoom, newScale);
        float w = Size.width(targetSize) - Size.width(currentSize);
        float h = Size.height(targetSize) - Size.height(currentSize);
        float x0 = Offset.x(centroid) - ((Number) state.offsetX.getValue()).floatValue();
        // ox and oy place the centroid relative to the left and top edges of the scaled content,
        // after undoing the current offset and the centring of the overflow.
        float ox = x0 + (Size.width(currentSize) - Size.width(state.size)) * 0.5f;
        float x1 = Offset.y(centroid) - ((Number) state.offsetY.getValue()).floatValue();
        float oy = x1 + (Size.height(currentSize) - Size.height(state.size)) * 0.5f;
        // Shifts the offset so the content point under the centroid stays there. Example: zoom and
        // size 100x100, scale 1 to 2, offset 0, centroid (75,50), no pan: w is 100, ox is 75, so
        // d0 is 50-75 = -25 and d1 is 0, giving offset (-25,0). A zero current width or height
        // makes this float division give NaN or infinity.
        float d0 = (w * 0.5f) - (w * ox) / Size.width(currentSize);
        float d1 = (h * 0.5f) - (h * oy) / Size.height(currentSize);
        float fx = ((Number) state.offsetX.getValue()).floatValue() + Offset.x(pan);
        float fy = ((Number) state.offsetY.getValue()).floatValue() + Offset.y(pan);
        // Current offset plus pan plus the centroid correction, packed into one long.
        long packed = OffsetPacker.pack(fx + d0, fy + d1);
        return packed;
    }
}
