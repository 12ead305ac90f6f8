package app.bridge;

import android.os.Bundle;

/** Stand-in: Firebase Measurement's event parameters (not served): the Bundle they are kept in. */
public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }
}
