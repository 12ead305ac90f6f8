package ads;

import android.app.Activity;

import ads.fullscreen.Condition;
import app.ads2.AdEventCallback;
import app.drawing.SwitchTask;
import app.drawing.events.DrawingPageActivity;

/**
 * The events of the interstitial that app.ui.UiUtils.showAdIfAllowed shows: once it shows, the frequency cap's interval starts
 * again; the rest is the first commit's app.ads2.AdEventCallback (the show's time for the app-return interstitial's interval;
 * dismissed or failed to show, the foreground given back on the UI thread and onDismiss, app.drawing.SwitchTask 13).
 */
public final class InterstitialListener implements a5.b_2 {
    public final Condition frequencyCap;
    public final AdEventCallback events;

    public InterstitialListener(Condition frequencyCap, Activity activity, kotlin.jvm.functions.Function0 onDismiss) {
        this.frequencyCap = frequencyCap;
        this.events = new AdEventCallback((DrawingPageActivity) activity, (SwitchTask) onDismiss);
    }

    @Override
    public void b() {
        frequencyCap.reset();
        events.b();
    }

    @Override
    public void f() {
        events.f();
    }

    @Override
    public void q(R4.s_2 fullScreenContentError) {
        events.q(fullScreenContentError);
    }
}
