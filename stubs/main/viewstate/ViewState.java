package viewstate;

/** Compile-only stand-in for a library's versioned state (base of the view-state kinds): app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ViewState {
    public long version;
}
