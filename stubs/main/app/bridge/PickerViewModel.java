package app.bridge;

/** Stand-in: Firebase Measurement's logged event (not served): name, parameters, origin, time. */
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
