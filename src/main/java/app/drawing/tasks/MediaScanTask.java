/*
 * Runs one of two jobs on a list of paths. It can take the thumbnail writer's I/O lock and invoke
 * a `TaskRunner` built from the list, or it can ask the Android media scanner to index the paths.
 * Any throwable, checked ones included, leaves `run` unchanged through `sneakyThrow`.
 */
package app.drawing.tasks;

import checks.Intrinsics;

import android.media.MediaScannerConnection;

import app.compose2.TaskRunner;

import app.ui.helpers.SharedUtils;

import com.dalnono.lantalio.MyApplication;

import java.util.List;
import java.util.concurrent.TimeoutException;

import locks.Lock;
import locks.Locks;

public final class MediaScanTask implements Runnable {
    public final int variant;
    public final List paths;

    public MediaScanTask(int variant, List list) {
        this.variant = variant;
        this.paths = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        int attempt = 0;
        List list = this.paths;
        try {
            switch (variant) {
                case 0:
                    Lock lock = ThumbnailWriter.ioScope;
                    TaskRunner taskRunner = new TaskRunner(1, list);
                    Intrinsics.checkNotNullParameter(lock, "<this>");
                    // Retry taking the lock every 10 ms, at most 100 times
                    while (!lock.tryAcquire()) {
                        int nextAttempt = attempt + 1;
                        // The loop breaks once 101 `tryAcquire` calls have failed (`attempt` 0
                        // through 100), with 100 sleeps between them. That means it gives up after
                        // roughly one second.
                        if (attempt >= 100) {
                            break;
                        }
                        Thread.sleep(10L);
                        attempt = nextAttempt;
                    }
                    // Whether the lock was gained is judged by the lock's own state. The release
                    // sits in `finally`, so it happens even when the runner throws.
                    if (lock.isHeld()) {
                        try {
                            taskRunner.invoke();
                        } finally {
                            Locks.release(lock);
                        }
                    } else {
                        // Failing to get the lock within the retries shows up as a
                        // `TimeoutException`, which the catch below rethrows unchanged.
                        throw new TimeoutException();
                    }
                    break;
                default:
                    MyApplication application = SharedUtils.application;
                    Intrinsics.checkNotNull(application);
                    // Passing null mime types and a null callback means no completion is reported.
                    // The list must hold only strings, or `toArray` throws `ArrayStoreException`.
                    MediaScannerConnection.scanFile(application, (String[]) list.toArray(new String[0]), null, null);
                    break;
            }
        } catch (Throwable th) {
            // `sneakyThrow` never returns normally. The `throw` keyword here only ends the catch
            // block under Java's reachability rules.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the throwable passed in is thrown as it
        // is, whether checked or not.
        throw (T) thrown;
    }
}
