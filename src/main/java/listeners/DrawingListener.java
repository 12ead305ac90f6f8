package listeners;

/**
 * A panel of the phone drawing page (app.moreoptions.ActivityController): told when the drawing is
 * set up and of the page's dialog results.
 */
public interface DrawingListener {
    void onInitialized();

    void onRequestKey(String requestKey);

    void onRequestWithResult(String requestKey, int result);

    void onRequestFinished(String requestKey);
}
