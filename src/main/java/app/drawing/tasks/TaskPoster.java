package app.drawing.tasks;

import app.actions.ActionTask;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import app.curve.TextureRegion;
import functions.Action0;
import functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.sync.Mutex;
import lang.Unit;
import locks.Locks;

/**
 * Posts work to the single task thread ("Drawings IO") and hands back a handle for progress or the
 * result. Each task runs holding ioScope, which the drawing page holds while it writes a drawing.
 *
 * The thread and its Handler come from merged dispatchers (InitTask 29 = the HandlerThread,
 * ProviderFactory 0 = its Handler); the first commit's lock and progress loop (DispatchRunnable 3 =
 * run under ioScope, ActionTask 12 = run a list of actions with progress) have their steps here.
 */
public abstract class TaskPoster {
    public static final Mutex ioScope = Locks.create();
    public static final Lazy handlerThreadLazy = LazyKt.lazy(new app.editor.InitTask(29));
    public static final Lazy handlerLazy = LazyKt.lazy(new ProviderFactory(0));

    /**
     * Runs task on the task thread holding ioScope: waits up to about a second for it; if it stays
     * held the task is skipped (TimeoutException on the task thread). The lock is released only
     * after the task returns normally.
     */
    private static void post(Action0 task) {
        ((Handler) handlerLazy.getValue()).post(() -> {
            int attempt = 0;
            boolean locked;
            while (!(locked = ioScope.tryLock(null)) && attempt < 100) {
                attempt++;
                try {
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            if (!locked) {
                throw new RuntimeException(new TimeoutException());
            }
            task.invoke();
            ioScope.unlock(null);
        });
    }

    /**
     * Returns at once. The region tracks progress while the actions that actions returns run later
     * on the task thread: i / size before each, 1 at the end (also after a cancel, checked after
     * each action).
     */
    public static TextureRegion runWithProgress(Action0 actions) {
        TextureRegion progress = new TextureRegion(23);
        post(new ActionTask(12, actions, progress)::invoke);
        return progress;
    }

    public static final TextureRegion forEachWithProgress(List list, boolean refreshDrawings, boolean refreshTrash, Function1 action) {
        if (list == null) {
            throw new NullPointerException("items");
        }
        TextureRegion progress = new TextureRegion(23);
        post(new ProgressiveListTask(list, progress, action, refreshDrawings, refreshTrash));
        return progress;
    }

    /**
     * Set mask bits turn refreshes off: bit 2 clears refreshDrawings and bit 4 clears
     * refreshTrash. Mask 0 refreshes both.
     */
    public static TextureRegion forEachWithProgressDefault(ArrayList arrayList, Function1 function1, int mask) {
        return forEachWithProgress(arrayList, (mask & 2) == 0, (mask & 4) == 0, function1);
    }

    public static TaskHandle submit(int mask, Action0 action0, boolean refreshDrawings) {
        // Bit 1 overrides the argument, so any odd mask, such as 3, never refreshes drawings.
        if ((mask & 1) != 0) {
            refreshDrawings = false;
        }
        TaskHandle taskHandle = new TaskHandle(1);
        post(new ValidatedStorageTask(action0, taskHandle, refreshDrawings));
        return taskHandle;
    }
}
