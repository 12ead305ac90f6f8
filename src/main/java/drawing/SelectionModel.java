package drawing;

/**
 * A holder of the drawing page's UI data (app.brush.state.BrushViewModel.selectionModel), made
 * with it as variant 1; missing from the first commit, which reads none of its members.
 */
public final class SelectionModel {
    public final int variant;

    /** The selected layer's id, null for none (app.gallery.navigation.LambdaDispatcher 12 sets it with V). */
    public final app.path.ContextHolder selectedLayerId = new app.path.ContextHolder((Object) null);

    public SelectionModel(int variant) {
        this.variant = variant;
    }

    public final void V(Object layerId) {
        selectedLayerId.setValue(layerId);
    }
}
