/*
 * Runs two actions once on the main looper at a view's first pre-draw, then lets the draw go
 * ahead.
 */
package app.perf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final e7.a_2 secondAction;
    public final e7.a_2 firstAction;
    public final AtomicReference<View> view;

    public OneShotPreDrawListener(View view, e7.a_2 firstAction, e7.a_2 secondAction) {
        this.view = new AtomicReference<>(view);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final boolean onPreDraw() {
        // Only the first pre-draw is handled; the view is cleared afterwards.
        View drawnView = this.view.getAndSet(null);
        if (drawnView == null) {
            return true;
        }
        // Unlike a draw listener, a pre-draw listener may remove itself during dispatch, so it
        // does so at once.
        drawnView.getViewTreeObserver().removeOnPreDrawListener(this);
        this.handler.post(this.firstAction);
        // Because it is posted to the front of the queue, secondAction runs before firstAction,
        // which was posted normally just before it.
        this.handler.postAtFrontOfQueue(this.secondAction);
        return true;
    }
}
