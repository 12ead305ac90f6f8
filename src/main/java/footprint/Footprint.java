package footprint;

import android.content.Context;

/** The drawing engine's hold on the application (set as the application starts). */
public final class Footprint {
    private Footprint() {
    }

    /** The application context; null until the application has started. */
    public static Context appContext;
}
