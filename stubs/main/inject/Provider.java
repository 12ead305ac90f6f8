package inject;

/** Compile-only stand-in for javax.inject.Provider: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface Provider {
    Object get();
}
