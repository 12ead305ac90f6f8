package dispatch;

import drawing.environment.EnvironmentHandler;

public final class TaskPoster {
    /** Runs task on the handler's thread, after the work already posted there. */
    public static void post(EnvironmentHandler executor, Runnable task) {
        executor.handler.post(task);
    }

    public static void post(EnvironmentHandler executor, kotlin.jvm.functions.Function0 task) {
        executor.handler.post(task::invoke);
    }
}
