package app.bridge;

/** Firebase Measurement's logged event (not served): name, parameters, origin and time; the library half of the app's app.bridge.BrushEventHolder (its complex-event role, which no job runs). */
public final class PickerViewModel {
    public final String name;
    public final EventParams params;
    public final String origin;
    public final long timestamp;

    public PickerViewModel(String name, EventParams params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
