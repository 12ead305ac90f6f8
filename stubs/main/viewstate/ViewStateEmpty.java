package viewstate;

/** Compile-only stand-in for a library's empty state: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ViewStateEmpty extends ViewState {
}
