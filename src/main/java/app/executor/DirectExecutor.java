package app.executor;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that runs each task in the thread that invokes {@link Executor#execute
 * execute}.
 */
public enum DirectExecutor implements Executor {
    INSTANCE;
    @Override
    public final void execute(Runnable command) {
        // Runs synchronously, so any exception from the task reaches the caller of execute.
        command.run();
    }
}
