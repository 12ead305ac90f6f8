package adgate;

import android.app.Activity;
import android.os.Looper;

import ads.fullscreen.Condition;

import app.ads2.ActivityCallback;
import app.ads2.ForegroundTracker;
import app.billing2.PremiumPurchasesKt;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

/**
 * Full-screen (interstitial) ads behind the gating rules of ads.fullscreen.ConditionRules.
 */
public final class AdGate {
    public static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    private AdGate() {
    }

    /**
     * Shows an interstitial when the user is not premium and the condition is satisfied. onDone
     * runs on the main thread once no ad is shown (not allowed, none loaded), or after the ad is
     * dismissed or fails to show. Showing resets the condition, so its intervals count from now.
     */
    public static void showAdIfAllowed(Activity activity, Condition condition, T9.a_2 onDone) {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // An unknown premium state counts as premium: no ad.
        if (!Boolean.FALSE.equals(PremiumPurchasesKt.getPremiumState().getValue()) || !condition.isSatisfied()) {
            onDone.invoke();
            return;
        }
        InterstitialAd.load(new AdRequest.Builder(AD_UNIT_ID).build(), new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                activity.runOnUiThread(() -> {
                    // The callback gives the foreground back before onDone runs.
                    ad.setAdEventCallback(new ActivityCallback(activity, onDone, onDone));
                    condition.reset();
                    ForegroundTracker.acquireForeground();
                    ad.show(activity);
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                activity.runOnUiThread(onDone::invoke);
            }
        });
    }
}
