package observing;

/** Compile-only stand-in for the banner ad's impression listener: app/work/database/WorkSchemaHolder names it for a kind that nothing in the program creates. */
public interface Observable {
    void onImpression();
}
