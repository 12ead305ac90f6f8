package lookup;

/** Compile-only stand-in for kotlin-reflect's NoLookupLocation: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public enum DeserializationMode {
    FROM_JAVA_LOADER
}
