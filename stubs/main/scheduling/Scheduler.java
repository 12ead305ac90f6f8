package scheduling;

/** Compile-only stand-in for a library's cancellable task: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface Scheduler {
    void cancel();
}
