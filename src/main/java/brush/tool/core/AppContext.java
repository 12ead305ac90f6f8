/*
 * Holds the process-wide Application in a static field and hands it out through two getters.
 */
package brush.tool.core;

import android.app.Application;


import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public abstract class AppContext {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static Application application;

    public static @NotNull Application getApplication() {
       // A null field means the field was never assigned, so callers get an unchecked exception
       // instead of a null Application.
       if (application == null) {
           throw new RuntimeException("BTLibrary has not been initialized");
       } else {
           return application;
       }
    }

    /** The callers' short name for getApplication(). */
    public static @NotNull Application get() {
        return getApplication();
    }
}
