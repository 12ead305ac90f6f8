package work;

/** Compile-only stand-in for Play services' task completion listener: app/dispatch/DispatchHolder names it for a library kind that nothing in the program creates. */
public interface CompletionListener {
    void onComplete(TaskResult result);
}
