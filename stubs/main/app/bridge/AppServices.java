package app.bridge;

/** Stand-in: Firebase Measurement's service registry (not served): its logger. */
public final class AppServices {
    public final Logger logger = new Logger();

    /** A component is used only once it has been made. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
