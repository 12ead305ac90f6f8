package Y3;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.time.Clock;

/** Datatransport's CreationContext under its shrunk name: hands its context, clocks and backend name on to the backend factory (app/dispatch/BackendRegistry). */
public final class b_2 extends CreationContext {
    private final Context context;
    private final g4.a_2 wallClock;
    private final g4.a_2 monotonicClock;
    private final String backendName;

    /**
     * Unlike the library's generated CreationContext, which rejects a null argument, this
     * constructor stores nulls as given.
     */
    public b_2(Context context, g4.a_2 wallClock, g4.a_2 monotonicClock, String backendName) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }

    @Override
    public Context getApplicationContext() {
        return context;
    }

    @Override
    public Clock getWallClock() {
        return wallClock;
    }

    @Override
    public Clock getMonotonicClock() {
        return monotonicClock;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }
}
