package state;

/**
 * The step a brush preview's render has reached (app.brush2.BrushSession.processing): clear the
 * images, build the pipeline (app.brush2.StrokeState's two instances), or feed the events from an
 * offset (app.brush2.EventProcessing).
 */
public abstract class ProcessingState {
}
