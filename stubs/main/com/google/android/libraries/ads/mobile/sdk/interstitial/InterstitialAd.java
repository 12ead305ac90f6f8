package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenPlaceholder;

/** Stand-in (Google Mobile Ads next-gen SDK): an interstitial, a full-screen placeholder. */
public class InterstitialAd {
    private InterstitialAdEventCallback adEventCallback;

    protected InterstitialAd() {
    }

    public static void load(AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        // The request is not read here: every load gets a new placeholder when online, unlike the
        // SDK, which fetches an ad for the request's ad unit.
        AdRequest.answer(callback, new InterstitialAd());
    }

    public InterstitialAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(InterstitialAdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    public void show(Activity activity) {
        InterstitialAdEventCallback callback = adEventCallback;
        FullScreenPlaceholder.show(activity,
                () -> { if (callback != null) callback.onAdShowedFullScreenContent(); },
                () -> { },
                () -> { if (callback != null) callback.onAdDismissedFullScreenContent(); });
    }
}
