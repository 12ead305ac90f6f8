package viewmodels;

/** The phone page's view of the drawing: its events (the brush's change count) and the selected brush slot (1-3). */
public final class PageDrawing {
    /** The UI data's previewState.selectedSlot (ActionLambda 6 bumps it as the brush changes). */
    public final app.path.ContextHolder events;
    /** The UI data's previewState.sizeState (LambdaDispatcher 12 sets it). */
    public final app.path.ContextHolder brushSlot;

    public PageDrawing(app.path.ContextHolder brushSlot, app.path.ContextHolder events) {
        this.brushSlot = brushSlot;
        this.events = events;
    }
}
