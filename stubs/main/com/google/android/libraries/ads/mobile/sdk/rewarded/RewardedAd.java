package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.app.Activity;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenPlaceholder;

/**
 * Stand-in (Google Mobile Ads next-gen SDK): a rewarded ad, a full-screen placeholder. Its reward
 * (1 "reward") is earned when it is shown to the end (closed with its Close button).
 */
public class RewardedAd {
    private RewardedAdEventCallback adEventCallback;

    protected RewardedAd() {
    }

    public static void load(AdRequest request, AdLoadCallback<RewardedAd> callback) {
        AdRequest.answer(callback, new RewardedAd());
    }

    public RewardedAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(RewardedAdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        RewardedAdEventCallback callback = adEventCallback;
        // The reward is fixed at 1 of type "reward" in this stub; the SDK reports the amount and
        // type set for the ad unit.
        RewardItem reward = new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        };
        FullScreenPlaceholder.show(activity,
                () -> { if (callback != null) callback.onAdShowedFullScreenContent(); },
                () -> listener.onUserEarnedReward(reward),
                () -> { if (callback != null) callback.onAdDismissedFullScreenContent(); });
    }
}
