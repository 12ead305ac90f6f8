package handlers;

/** A receiver of app/fill/TaskRunner kinds 16 and 17 (a bound reference to handle). */
public interface EventHandler {
    void handle();
}
