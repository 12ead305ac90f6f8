package com.google.android.libraries.ads.mobile.sdk.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

/** Stand-in (Google Mobile Ads next-gen SDK): events of a shown interstitial. */
public interface InterstitialAdEventCallback {
    default void onAdShowedFullScreenContent() {
    }

    default void onAdDismissedFullScreenContent() {
    }

    default void onAdFailedToShowFullScreenContent(FullScreenContentError fullScreenContentError) {
    }
}
