package viewstate;

/** Compile-only stand-in for a library's pending state: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ViewStatePending extends ViewState {
}
