package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

/** Stand-in (Google Mobile Ads next-gen SDK): a rewarded ad. Loads never fill. */
public class RewardedAd {
    private RewardedAdEventCallback adEventCallback;

    protected RewardedAd() {
    }

    public static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        AdRequest.answerNoFill(callback);
    }

    public RewardedAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(RewardedAdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    /** There is no ad content to show here: the show fails and no reward is earned. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (adEventCallback != null) {
            adEventCallback.onAdFailedToShowFullScreenContent(new FullScreenContentError("No ad content."));
        }
    }
}
