package data;

/** Compile-only stand-in for a library's entry table: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class EntryTable {
}
