package viewstate;

/** Compile-only stand-in for a library's initial state marker: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public final class ViewStates {
    public static final Object initial = new Object();
}
