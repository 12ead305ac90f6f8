package work;

/** A job that app/fill/TaskRunner's default kind runs (a bound reference to execute). */
public interface WorkItem {
    void execute();
}
