package app.bridge;

/** Firebase Measurement's local database (not served): the library half of the app's app.bridge.BrushEventHolder (its complex-event role, which no job runs). */
public abstract class DatabaseManager {
    public Object services;

    /** a component's initialization check (R8 outlined) */
    public static void ensureInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public abstract void ensureOpen();

    public abstract void ensureWritable();

    public abstract android.database.sqlite.SQLiteDatabase readableDatabase();

    public abstract void updateMainEvent(String appId, long eventId, long childrenToProcess,
            com.google.android.gms.internal.measurement.d1_2 mainEvent);
}
