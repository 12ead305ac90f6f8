/*
 * Runs an action once on the main looper after a view's first draw. The AtomicReference holds the
 * view until that draw, and later draws find null and do nothing.
 */
package app.perf;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {
    public final e7.a_2 action;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> view;

    public OneShotDrawListener(View view, e7.a_2 action) {
        this.view = new AtomicReference<>(view);
        this.action = action;
    }

    @Override
    public final void onDraw() {
        // Only the first draw is handled; the view is cleared afterwards.
        View drawnView = this.view.getAndSet(null);
        if (drawnView == null) {
            return;
        }
        // Removal waits for the next global layout because a draw listener cannot be removed from
        // inside onDraw.
        drawnView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDrawRemover(this, drawnView));
        this.handler.postAtFrontOfQueue(this.action);
    }
}
