package timing;

/** Compile-only stand-in for a library's settable clock: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface Timer {
    long getTime();

    void setTime(long time);
}
