package selection;

import dragdrop.DragDropUtil;

import polygon.PolygonPath;

import geometry.Region;
import refs.MethodReference;
import transform.TransformStore;
import transform.Transformer;

/**
 * Keeps a polygon path in step with the current selection region under a transform.
 */
public final class PolygonSelectionState {
    public Region currentSelection;
    public PolygonPath polyPath;
    public Region previousSelection;
    public final TransformStore selectionStore;
    public final TransformStore transformation;
    public final Transformer transformer;
    public final Transformer selectionTransformer;

    public PolygonSelectionState(TransformStore transformStore) {
        this.transformation = transformStore;
        this.transformer = new Transformer(transformStore);
        this.selectionStore = new TransformStore();
        this.selectionTransformer = new Transformer(this.selectionStore);
        // updatePolyPoints is registered as a listener, so the polygon path is rebuilt whenever
        // the transform store notifies its listeners.
        transformStore.listeners.add(new MethodReference(0, this, PolygonSelectionState.class, "updatePolyPoints", "updatePolyPoints()V", 0, 29));
    }

    /**
     * A null selection drops the path. Otherwise the existing path is reused and refilled.
     */
    public final void updatePolyPoints() {
        if (this.currentSelection != null) {
            if (this.polyPath == null) {
                this.polyPath = new PolygonPath();
            }
            this.polyPath.set(this.currentSelection);
            // The transformer is attached again after every refill.
            DragDropUtil.attach(this.transformer, this.polyPath);
        } else {
            this.polyPath = null;
        }
    }

    public final void updateSelection(Region region) {
        // The stored selection is the transformed region, not the region passed in.
        this.currentSelection = this.transformer.transform(region);
        Region previous = this.previousSelection;
        // The selection store is updated only when a previous selection exists.
        if (previous != null) {
            this.selectionStore.replace(previous, this.currentSelection);
        }
        this.updatePolyPoints();
    }
}
