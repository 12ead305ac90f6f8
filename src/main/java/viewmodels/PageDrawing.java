package viewmodels;

import androidx.lifecycle.G_2;

/** The phone page's view of the drawing: its events (a tool opened or closed) and the selected brush slot (1-3). */
public final class PageDrawing {
    public final G_2 events = new G_2(0);
    /** The UI data's previewState.sizeState (LambdaDispatcher 12 sets it). */
    public final app.path.ContextHolder brushSlot;

    public PageDrawing(app.path.ContextHolder brushSlot) {
        this.brushSlot = brushSlot;
    }
}
