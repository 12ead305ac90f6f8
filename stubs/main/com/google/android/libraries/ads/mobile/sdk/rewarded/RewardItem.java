package com.google.android.libraries.ads.mobile.sdk.rewarded;

/** Stand-in (Google Mobile Ads next-gen SDK): the reward of a rewarded ad. */
public interface RewardItem {
    int getAmount();

    String getType();
}
