package app.queue;

public class TaskQueueUtils {
}
