/*
 * Holds one drawing session: a session id, a loading flag, a background EnvironmentThread with an
 * EnvironmentHandler on its looper, a hit-test tracker and the current brush player. The
 * constructor registers the model as a user of the shared auxiliary file under
 * AuxiliaryFiles.lock, creates that file if it is absent, and launches an asynchronous block with
 * the drawing path. If any step fails, it quits the started thread and rethrows. d() posts
 * teardown tasks to the handler and then quits the thread. setBrush finishes any current brush
 * before starting and storing a new one.
 */
package drawing.viewmodel;

import analytics.EventLogger;

import app.platform.SchedulerFactory;

import concurrency.PermitPool;

import coroutines.Launcher;

import dispatch.TaskPoster;

import hand.HandState;

import app.ui.components.ComposeUtils;

import app.ads.SuspendBlock;

import kotlin.jvm.internal.Intrinsics;

import E9.k;

import android.os.Looper;

import androidx.lifecycle.G_2;
import androidx.lifecycle.U;
import androidx.lifecycle.a0_2;

import com.google.android.gms.internal.measurement.B1_2;
import com.dalnono.lantalio.MyApplication;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import drawing.DrawingPath;

import player.BrushPlayer;

import scheduling.LooperScheduler;

import sync.Locks;
import sync.SimpleLock;

import app.editor.InitTask;

import teardown.ViewModelTask;

import text.StringExtensions;

import tracking.BrushState;
import tracking.BrushStates;
import tracking.HitTestTracker;

import drawing.environment.EnvironmentHandler;
import drawing.environment.EnvironmentThread;

public class RasmViewModel extends a0_2 {
    public boolean ready;
    public Boolean lastCheck;
    public boolean disposed;
    public boolean autoDrawerActive;
    public final String sessionId;
    public final G_2 loadingState;
    public final EnvironmentThread dispatcherAndHandler;
    public final EnvironmentHandler dispatcherAndThread;
    public final PermitPool permitPool;
    public final HitTestTracker hitTestTracker;
    public final G_2 brushPlayer;
    public final EventLogger eventLogger;
    public final LinkedHashMap primaryMap;
    public final LinkedHashMap secondaryMap;
    public final AtomicBoolean closed;

    public RasmViewModel(DrawingPath drawingPath) {
        super();
        // Declared outside the try so the catch block can quit the thread if a later step throws.
        EnvironmentThread startedThread = null;
        try {
            String uuid = UUID.randomUUID().toString();
            this.sessionId = StringExtensions.replace(uuid, "-", "");
            loadingState = new G_2(Boolean.TRUE);
            EnvironmentThread thread = new EnvironmentThread();
            thread.start();
            startedThread = thread;
            dispatcherAndHandler = thread;
            Looper looper = dispatcherAndHandler.getLooper();
            dispatcherAndThread = new EnvironmentHandler(looper, null);
            permitPool = new PermitPool(1);
            MyApplication application = ComposeUtils.rasApp;
            Intrinsics.checkNotNull(application);
            hitTestTracker = new HitTestTracker(application);
            this.brushPlayer = new G_2(null);
            eventLogger = new EventLogger(2, this);
            primaryMap = new LinkedHashMap<>();
            secondaryMap = new LinkedHashMap<>();
            int attempt = 0;
            closed = new AtomicBoolean(false);
            // Waits about a second for the shared lock, then counts this view model as a user of the auxiliary file.
            SimpleLock lock = AuxiliaryFiles.lock;
            // Trace: a failed tryLock at attempts 0 through 99 sleeps 10 ms each time. A failed
            // try at attempt 100 breaks without sleeping. That gives 101 tries and 100 sleeps,
            // about 1000 ms.
            while (!lock.tryLock()) {
                int next = attempt + 1;
                if (attempt >= 100) {
                    break;
                }
                Thread.sleep(10L);
                attempt = next;
            }
            // The break path arrives here without a successful tryLock, so the lock is checked
            // again. The TimeoutException then goes to the catch block below.
            if (!lock.isHeld()) {
                throw new TimeoutException();
            }
            // The count changes only while the lock is held. The lock is released straight away,
            // so other view models are not held up during file creation.
            AuxiliaryFiles.referenceCount++;
            Locks.release(lock);
            File auxiliaryFile = AuxiliaryFiles.auxiliaryFile;
            // Parent directories are created first because File.createNewFile throws IOException
            // when the parent directory does not exist.
            if (!auxiliaryFile.exists()) {
                File parentFile = auxiliaryFile.getParentFile();
                Intrinsics.checkNotNull(parentFile);
                parentFile.mkdirs();
                auxiliaryFile.createNewFile();
            }
            // Launched as the last step, after every field is assigned and the auxiliary file
            // exists.
            Launcher.launch(U.k(this), null, null, new SuspendBlock(drawingPath, this, null, 6), 3);
        } catch (Throwable thrown) {
            if (startedThread != null) {
                startedThread.quitSafely();
            }
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs at clear time, as its log line says. It marks the model disposed and posts InitTask(4)
     * only when the auto drawer is active, then always posts ViewModelTask(4). The thread is quit
     * last, after both tasks have been posted.
     */
    @Override
    public final void d() {
        B1_2.D().log("RasmViewModel.onCleared()");
        disposed = true;
        final var autoDrawerActive = this.autoDrawerActive;
        final var executor = dispatcherAndThread;
        if (autoDrawerActive) {
            TaskPoster.post(executor, new InitTask(4));
        }
        TaskPoster.post(executor, new ViewModelTask(4, this));
        dispatcherAndHandler.quitSafely();
    }

    public final LooperScheduler getScheduler() {
        // The handler is wrapped as a scheduler, and the null check throws if the factory returns
        // no scheduler.
        LooperScheduler scheduler = SchedulerFactory.fromHandler(dispatcherAndThread.handler);
        Intrinsics.checkNotNull(scheduler);
        return scheduler;
    }

    public final void logEvent(String name, k... params) {
        // The logger receives a copy of the varargs array, not the caller's array.
        eventLogger.log(name, Arrays.copyOf(params, params.length));
    }

    public final void finishBrush(boolean force) {
        // Does nothing when no brush is set. With force, the brush is cancelled and the tracker is
        // left as is. Otherwise the brush is stopped and the tracker is reset. Either way the
        // brushPlayer slot is emptied.
        if (brushPlayer.d() == null) {
            return;
        }

        final var brush = (BrushPlayer) brushPlayer.d();

        if (force) {
            brush.cancel();
        } else {
            brush.stop();
            hitTestTracker.reset();
        }
        brushPlayer.k(null);
    }

    public final void setBrush(BrushPlayer brush) {
        // The current brush is finished normally first, so the tracker reset happens before the
        // new brush's hand and brush state are written. The new brush is started before it is
        // published in brushPlayer.
        finishBrush(false);

        var tracker = hitTestTracker;
        var handState = tracker.handState;
        var brushId = brush.getBrushId();
        handState.k(new HandState(brushId));

        BrushState brushState = BrushStates.withBrushId(new BrushState(), brush.getBrushId());
        tracker.brushState.k(brushState);

        brush.start();
        brushPlayer.k(brush);
    }

    /**
     * Rethrows any Throwable without wrapping. The cast to T is erased at runtime, so checked
     * exceptions pass through the constructor undeclared. The RuntimeException return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
