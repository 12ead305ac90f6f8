package events;

/**
 * A panel of the tablet drawing page (app.moreoptions.ActivityController): told when the drawing is
 * set up and of the page's dialog results.
 */
public interface DrawingListener {
    void onDrawingInitialized();

    void onResultCleared(String key);

    void onResultInt(String key, int result);

    void onResultDismissed(String key);
}
