package ads;

import android.app.Activity;

import ads.fullscreen.Condition;
import app.brush2.CleanupTask;

/**
 * The events of the interstitial that app.ui.UiUtils.showAdIfAllowed shows: once it shows, the frequency cap's interval starts
 * again; dismissed or failed to show, the foreground that showAdIfAllowed took is given back on the UI thread (CleanupTask 5 and 6)
 * and onDismiss runs (app.drawing.SwitchTask 13: the page's onDone, once).
 */
public final class InterstitialListener implements a5.b_2 {
    public final Condition frequencyCap;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public InterstitialListener(Condition frequencyCap, Activity activity, kotlin.jvm.functions.Function0 onDismiss) {
        this.frequencyCap = frequencyCap;
        this.activity = activity;
        this.onDismiss = onDismiss;
    }

    @Override
    public void b() {
        frequencyCap.reset();
    }

    @Override
    public void f() {
        activity.runOnUiThread(new CleanupTask(5));
        onDismiss.invoke();
    }

    @Override
    public void q(R4.s_2 fullScreenContentError) {
        activity.runOnUiThread(new CleanupTask(6));
        onDismiss.invoke();
    }
}
