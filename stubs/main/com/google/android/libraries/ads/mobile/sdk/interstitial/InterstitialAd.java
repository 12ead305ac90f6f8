package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

/** Stand-in (Google Mobile Ads next-gen SDK): an interstitial. Loads never fill. */
public class InterstitialAd {
    private InterstitialAdEventCallback adEventCallback;

    protected InterstitialAd() {
    }

    public static void load(AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        AdRequest.answerNoFill(callback);
    }

    public InterstitialAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(InterstitialAdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    /** There is no ad content to show here: the show fails. */
    public void show(Activity activity) {
        if (adEventCallback != null) {
            adEventCallback.onAdFailedToShowFullScreenContent(new FullScreenContentError("No ad content."));
        }
    }
}
