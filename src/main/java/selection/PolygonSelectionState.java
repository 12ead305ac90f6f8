package selection;

import overlay.SelectionExtensions;

import polymodel.CornerRect;

import app.geometry.QuadPolygon;
import coordinates.DrawingTransformer;
import transform.MatrixWrapper;
import transform.Transformation;

/**
 * Keeps a polygon path in step with the current selection region under a transform.
 */
public final class PolygonSelectionState {
    public QuadPolygon shapeBounds;
    public CornerRect polyPoints;
    public QuadPolygon anchorBounds;
    public final Transformation transformation;
    public final Transformation drawingTransformation;
    public final DrawingTransformer transformer;
    public final DrawingTransformer selectionTransformer;

    public PolygonSelectionState(Transformation transformStore) {
        this.drawingTransformation = transformStore;
        this.transformer = new DrawingTransformer(transformStore);
        this.transformation = new Transformation();
        this.selectionTransformer = new DrawingTransformer(this.transformation);
        // updatePolyPoints is registered as a listener, so the polygon path is rebuilt whenever
        // the transform store notifies its listeners.
        transformStore.listeners.add(new BackgroundThreadNameProvider(0, this, PolygonSelectionState.class, "updatePolyPoints", "updatePolyPoints()V", 0, 0));
    }

    /**
     * A null selection drops the path. Otherwise the existing path is reused and refilled.
     */
    public final void updatePolyPoints() {
        if (this.shapeBounds != null) {
            if (this.polyPoints == null) {
                this.polyPoints = new CornerRect();
            }
            this.polyPoints.setPolygon(this.shapeBounds);
            // The outline is placed in view coordinates again after every refill.
            SelectionExtensions.applyOutline(new MatrixWrapper(this.drawingTransformation), this.polyPoints);
        } else {
            this.polyPoints = null;
        }
    }

    public final void update(QuadPolygon region) {
        // The stored selection is the region taken back into drawing coordinates, not the region passed in.
        this.shapeBounds = this.transformer.toDrawing(region);
        QuadPolygon previous = this.anchorBounds;
        // The selection's transformation is updated only when a previous selection exists.
        if (previous != null) {
            this.transformation.setPolyToPoly(previous, this.shapeBounds);
        }
        this.updatePolyPoints();
    }
}
