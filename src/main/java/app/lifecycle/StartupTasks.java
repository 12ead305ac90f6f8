package app.lifecycle;

import kotlin.collections.CollectionsKt;

import android.os.Handler;
import android.os.Looper;

import app.brush2.CleanupTask;
import app.drawing.tasks.TaskPoster;
import app.drawing.tasks.ThumbnailWriter;
import app.setup.SetupException;
import app.setup.SetupRunner;
import kotlinx.coroutines.sync.Mutex;
import drawing.viewmodel.AuxiliaryFiles;

import com.google.android.gms.internal.measurement.B1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StartupTasks {
    public static final Handler mainHandler;

    /**
     * Setup runs only when all three IO locks are free and AuxiliaryFiles.referenceCount is zero.
     * A SetupException is passed to recordException, not rethrown, so the ready tasks still run.
     */
    public static final void runStartupTasks() {
        List tasks = CollectionsKt.listOf(new Mutex[]{TaskPoster.ioScope, ThumbnailWriter.ioScope, AuxiliaryFiles.lock
        });
        ArrayList background = new ArrayList();
        Iterator iterator = tasks.iterator();

        Object element;
        while (iterator.hasNext()) {
            element = iterator.next();
            if (((Mutex) element).tryLock(null)) {
                background.add(element);
            }
        }

        // only when every lock was taken
        if (tasks.size() == background.size()) {
            if (AuxiliaryFiles.referenceCount == 0) {
                try {
                    SetupRunner.run();
                } catch (SetupException e) {
                    B1_2.D().recordException(e);
                }
            }
        }

        // Only the locks taken here are released; the others are left to their holders.
        iterator = background.iterator();
        while (iterator.hasNext()) {
            element = iterator.next();
            Mutex it = (Mutex) element;
            it.unlock(null);
        }

        CleanupTask task = new CleanupTask(2);
        // The cleanup task runs on the main thread after 1000 * 60 = 60,000 ms, one minute.
        mainHandler.postDelayed(task, 1000 * 60);
    }

    static {
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
