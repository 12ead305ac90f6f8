package callbacks;

/** Told when its owner starts and stops (ComposeUtils implements it; both do nothing there). */
public interface StartStopListener {
    void onStart();

    void onStop();
}
