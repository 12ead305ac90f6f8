package ads.fullscreen;

import android.app.Activity;

import adcore.AdError;

import adevents.AdEventListener;

import intrinsics.NullChecks;

import uitasks.UiRunnable;

/**
 * Receives full-screen ad events for one activity. A dismissal or a failure to show each runs a
 * UiRunnable, with mode 3 or 4, on that activity's UI thread. A successful show resets the strict
 * rule set's conditions.
 */
public final class FullScreenCallback implements AdEventListener {
    public final Activity activity;

    public FullScreenCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        UiRunnable uiRunnable = new UiRunnable(3);
        Activity activity = this.activity;
        // runOnUiThread runs the task at once if the caller is already on the UI thread; otherwise
        // it posts the task.
        activity.runOnUiThread(uiRunnable);
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        // Rejects a null error, reporting it under the name fullScreenContentError.
        NullChecks.checkParameter(adError, "fullScreenContentError");
        UiRunnable uiRunnable = new UiRunnable(4);
        Activity activity = this.activity;
        activity.runOnUiThread(uiRunnable);
    }

    @Override
    public final void onAdShown() {
        // Restarts the timing conditions once an ad has been shown.
        ConditionRules.strictCondition.reset();
    }
}
