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
}
