package com.google.android.libraries.ads.mobile.sdk.rewarded;

/** Stand-in (Google Mobile Ads next-gen SDK). */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
