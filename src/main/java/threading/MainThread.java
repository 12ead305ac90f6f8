package threading;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** The main thread (found nowhere in the first commit): post runs a task there. */
public final class MainThread {
    private MainThread() {
    }

    public static void post(Function0 task) {
        new Handler(Looper.getMainLooper()).post(task::invoke);
    }

    /** The main thread's handler, made on first use (app.brush.settings.EnvironmentAction 26 posts to it). */
    public static final kotlin.Lazy lazyHandler = kotlin.LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
}
