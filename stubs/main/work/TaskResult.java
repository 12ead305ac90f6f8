package work;

/** Compile-only stand-in for Play services' task: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public class TaskResult {
}
