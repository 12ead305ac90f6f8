package app.bridge;

/** Firebase Measurement's event parameters (not served): a Bundle; the library half of the app's app.bridge.BrushEventHolder (its complex-event role, which no job runs). */
public final class EventParams {
    public final android.os.Bundle bundle;

    public EventParams(android.os.Bundle bundle) {
        this.bundle = bundle;
    }
}
