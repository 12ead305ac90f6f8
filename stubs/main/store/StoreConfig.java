package store;

/** Compile-only stand-in for Datatransport's event store config: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig();
}
