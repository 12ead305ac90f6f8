package node;

import app.path.ContextHolder;

/**
 * A holder of the drawing page's UI data (app.brush.state.BrushViewModel.historyState), made with
 * it: visible is the perspective card's flag (DrawingState.panelFlow.liveData), which
 * ProviderFactory 23 clears as the perspective guide closes.
 */
public final class HistoryState {
    public final ContextHolder visible = new ContextHolder(Boolean.FALSE);
}
