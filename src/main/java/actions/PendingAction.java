package actions;

/** A receiver of app/fill/TaskRunner kinds 4 and 5 (a bound reference to run). */
public interface PendingAction {
    void run();
}
