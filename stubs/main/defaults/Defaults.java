package defaults;

/** Compile-only stand-in for kotlinx.coroutines' NULL symbol holder: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public final class Defaults {
    public static final markers.DefaultState state = new markers.DefaultState();
}
