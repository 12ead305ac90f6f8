package drawing;

/**
 * A holder of the drawing page's UI data (app.brush.state.BrushViewModel.selectionModel), made
 * with it as variant 1; missing from the first commit, which reads none of its members.
 */
public final class SelectionModel {
    public final int variant;

    public SelectionModel(int variant) {
        this.variant = variant;
    }
}
