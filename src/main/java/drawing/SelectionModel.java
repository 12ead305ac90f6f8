package drawing;

/**
 * A holder of the drawing page's UI data (app.brush.state.BrushViewModel.selectionModel), made
 * with it as variant 1; missing from the first commit, whose page reads its value as the selected
 * layer (getDrawingState().selectedLayer.observable).
 */
public final class SelectionModel {
    public final int variant;

    /** The selected layer's id, null for none (app.gallery.navigation.LambdaDispatcher 12 sets it with V); set from any thread. */
    public final drawingstate.StateValue selectedLayerId = new drawingstate.StateValue(null);

    public SelectionModel(int variant) {
        this.variant = variant;
    }

    /** Set at once on the main thread, posted to it from another (the render thread). */
    public final void V(Object layerId) {
        selectedLayerId.k(layerId);
    }
}
