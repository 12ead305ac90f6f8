/*
 * Adapts the platform predictive-back callback to a BackEventListener. Start, progress and cancel
 * reach the listener only while the shared BackState holds a callback, and each BackEvent is
 * wrapped in a new BackProgress before it is passed on.
 */
package w5;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import d.BackProgress;

public final class BackAnimationCallback implements OnBackAnimationCallback {
    public final BackState state;
    public final BackEventListener listener;

    public BackAnimationCallback(BackState state, BackEventListener listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void onBackCancelled() {
        if (this.state.callback != null) {
            this.listener.onCancel();
        }
    }

    @Override
    public final void onBackInvoked() {
        // No state check here: onInvoke runs even when state.callback is null, unlike the other
        // three events.
        this.listener.onInvoke();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (this.state.callback != null) {
            BackProgress backProgress = new BackProgress(backEvent);
            this.listener.onProgress(backProgress);
        }
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        if (this.state.callback != null) {
            BackProgress backProgress = new BackProgress(backEvent);
            this.listener.onStart(backProgress);
        }
    }
}
