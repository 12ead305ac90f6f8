package app.drawing.events;

import androidx.lifecycle.Observer;

/**
 * Observes the page's brush (0: the page, its state): a change of the brush refreshes the page's
 * tool bar (its brush and eraser-switch icons).
 */
public final class BrushStateObserver implements Observer {
    public final int kind;
    public final DrawingPageActivity activity;
    public final Object state;

    public BrushStateObserver(int kind, DrawingPageActivity activity, Object state) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onChanged(Object value) {
        this.activity.refreshPanels();
    }
}
