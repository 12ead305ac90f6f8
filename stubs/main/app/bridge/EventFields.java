/*
 * Finds an event's first parameter with a given name, and gives null when none matches.
 */
package app.bridge;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.g1_2;

import java.io.IOException;

/** Stand-in: Firebase Measurement's event helpers (not served): read a parameter, parse an event. */
public final class EventFields {
    private EventFields() {
    }

    public static g1_2 findParam(d1_2 event, String name) {
        for (g1_2 param : event.u()) {
            if (param.s().equals(name)) {
                return param;
            }
        }
        return null;
    }

    public static Object getParam(d1_2 event, String name) {
        g1_2 param = findParam(event, name);
        return param == null ? null : param.value;
    }

    public static Object mergeFrom(c1_2 builder, byte[] bytes) throws IOException {
        return builder.mergeFrom(bytes);
    }
}
