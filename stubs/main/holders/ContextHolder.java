package holders;

/** Compile-only stand-in for Datatransport's application-context module: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public class ContextHolder {
    public Object context;
}
