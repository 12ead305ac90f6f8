package app.bridge;

/** Firebase Measurement's service holder (not served), with its logger: the library half of the app's app.bridge.BrushEventHolder (its complex-event role, which no job runs). */
public abstract class AppServices {
    public Logger logger;

    /** a component's initialization check (R8 outlined) */
    public static void ensureInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }
}
