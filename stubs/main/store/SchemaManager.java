package store;

/** Compile-only stand-in for Datatransport's SQLite schema manager: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class SchemaManager {
}
