package app.work.database;

/** Compile-only stand-in for the delegate of WorkSchemaHolder's default kinds (a library's store, not identified): nothing in the program creates those kinds. */
public class Store {
}
