/*
 * Counts running loading tasks and exposes the count as a boolean LiveData that is TRUE while at
 * least one task is open. Calls must pair up, one startLoading for each endLoading, and both must
 * run on the main thread.
 */
package ads.fullscreen;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public abstract class ProgressTracker {
    public static int activeCount;
    public static final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);
    public static final MutableLiveData loadingStateView = loadingState;

    public static void endLoading() {
        // activeCount is a plain static with no locking, so keeping all calls on the main thread
        // is what keeps it consistent.
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i = activeCount;
        // Ending with nothing open throws instead of letting the count go negative.
        if (i <= 0) {
            throw new IllegalStateException("Check failed.");
        }
        int i10 = i - 1;
        activeCount = i10;
        // FALSE is handed to loadingState only when the last task ends. For example, two starts
        // and one end leave the count at 1 and the state unchanged.
        if (i10 == 0) {
            loadingState.k(Boolean.FALSE);
        }
    }

    public static void startLoading() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i = activeCount + 1;
        activeCount = i;
        // Only the 0 to 1 step hands TRUE to loadingState; nested starts only raise the count.
        if (i == 1) {
            loadingState.k(Boolean.TRUE);
        }
    }
}
