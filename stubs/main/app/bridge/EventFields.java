package app.bridge;

import com.google.android.gms.internal.measurement.d1_2;

/** Firebase Measurement's event-proto helpers (not served): the library half of the app's app.bridge.BrushEventHolder (its complex-event role, which no job runs). */
public final class EventFields {
    private EventFields() {
    }

    public static Object getParam(d1_2 event, String name) { throw new UnsupportedOperationException("Firebase Measurement is not served here"); }

    public static Object mergeFrom(Object builder, byte[] bytes) { throw new UnsupportedOperationException("Firebase Measurement is not served here"); }

    public static Object findParam(d1_2 event, String name) { throw new UnsupportedOperationException("Firebase Measurement is not served here"); }
}
