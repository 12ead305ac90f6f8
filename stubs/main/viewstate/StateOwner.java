package viewstate;

/** Compile-only stand-in for a library's state event dispatcher: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface StateOwner {
    Object dispatch(StateEvent event);
}
