package storage;

/** Compile-only stand-in for okio's FileSystem: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class FileStore {
}
