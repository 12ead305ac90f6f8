/*
 * Relays two callbacks of the a5.b_2 interface to the stored activity's UI thread. f() posts
 * dismissAction and q() posts failureAction, each wrapped in a DispatchRunnable with its own tag,
 * so the action runs on the main thread whichever thread delivers the callback.
 */
package app.ads2;

import android.app.Activity;

import app.drawing.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback implements a5.b_2 {
    public final Activity activity;
    public final T9.a_2 dismissAction;
    public final T9.a_2 failureAction;

    public ActivityCallback(final Activity activity, final T9.a_2 dismissAction, final T9.a_2 failureAction) {
        this.activity = activity;
        this.dismissAction = dismissAction;
        this.failureAction = failureAction;
    }

    @Override
    public final void f() {
        DispatchRunnable runnable = new DispatchRunnable(6, this.dismissAction);
        this.activity.runOnUiThread(runnable);
    }

    @Override
    public final void q(final R4.s_2 fullScreenContentError) {
        // A null error throws here, before anything is posted, so failureAction does not run.
        Intrinsics.checkNotNullParameter(fullScreenContentError, "fullScreenContentError");
        DispatchRunnable runnable = new DispatchRunnable(5, this.failureAction);
        this.activity.runOnUiThread(runnable);
    }
}
