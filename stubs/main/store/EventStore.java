package store;

/** Compile-only stand-in for Datatransport's SQLite event store: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class EventStore {
    public final Object wallClock;
    public final Object monotonicClock;
    public final StoreConfig config;
    public final SchemaManager schemaManager;
    public final providers.ValueProvider packageName;

    public EventStore(bridge.WallTime wallClock, bridge.MonotonicTime monotonicClock, StoreConfig config, SchemaManager schemaManager, providers.ValueProvider packageName) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.schemaManager = schemaManager;
        this.packageName = packageName;
    }
}
