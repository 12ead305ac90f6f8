package events;

/** Compile-only stand-in for Datatransport's SchemaManager: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class EventStore {
    public static int version;

    public EventStore(android.content.Context context, int version, String name) {
        throw new UnsupportedOperationException();
    }
}
