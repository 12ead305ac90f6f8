package viewstate;

/** Compile-only stand-in for a library's active state: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ViewStateActive extends ViewState {
}
