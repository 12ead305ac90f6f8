package markers;

/** Compile-only stand-in for kotlinx.coroutines' NULL symbol of a state flow: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class DefaultState {
}
