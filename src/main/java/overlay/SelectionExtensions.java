/*
 * Maps the outline's four corners through the drawing matrix's transformation in one mapPoints
 * call, then writes them back into the same CornerRect.
 */
package overlay;

import polymodel.CornerRect;
import transform.MatrixWrapper;

/** Places the transformation outline (set in drawing coordinates) in view coordinates. */
public abstract class SelectionExtensions {
    public static void applyOutline(MatrixWrapper drawingMatrix, CornerRect outline) {
        // The corners are packed as x,y pairs in the order topLeft, topRight, bottomRight,
        // bottomLeft; the write-back below reads the same indices.
        float[] points = {outline.topLeft.x, outline.topLeft.y, outline.topRight.x, outline.topRight.y,
                outline.bottomRight.x, outline.bottomRight.y, outline.bottomLeft.x, outline.bottomLeft.y};
        drawingMatrix.transformation.mapPoints(points);
        outline.topLeft.set(points[0], points[1]);
        outline.topRight.set(points[2], points[3]);
        outline.bottomRight.set(points[4], points[5]);
        outline.bottomLeft.set(points[6], points[7]);
        // This runs last, once all four corners hold view coordinates.
        outline.updateHandle();
    }
}
