/*
 * Handles three X4.b_2 callbacks for a DrawingPageActivity. b() stores the current time in
 * com.bumptech.glide.d_2.d. f() and q() each post a CleanupTask, tagged 5 or 6, to the UI thread
 * and then invoke the stored callback.
 */
package app.ads2;

import app.drawing.SwitchTask;
import app.brush2.CleanupTask;
import app.drawing.events.DrawingPageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventCallback implements X4.b_2 {
    public final DrawingPageActivity activity;
    public final SwitchTask callback;

    public AdEventCallback(final DrawingPageActivity activity, final SwitchTask callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void b() {
        com.bumptech.glide.d_2.d = System.currentTimeMillis();
    }

    @Override
    public final void f() {
        CleanupTask task = new CleanupTask(5);
        this.activity.runOnUiThread(task);
        // The callback runs at once on the calling thread, so it may finish before the posted task
        // has run.
        this.callback.invoke();
    }

    @Override
    public final void q(final R4.s_2 fullScreenContentError) {
        Intrinsics.checkNotNullParameter(fullScreenContentError, "fullScreenContentError");
        CleanupTask task = new CleanupTask(6);
        this.activity.runOnUiThread(task);
        this.callback.invoke();
    }
}
