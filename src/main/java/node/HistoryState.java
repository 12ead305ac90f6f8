package node;

/**
 * A holder of the drawing page's UI data (app.brush.state.BrushViewModel.historyState), made with
 * it; missing from the first commit, which reads none of its members.
 */
public final class HistoryState {
}
