package com.google.android.libraries.ads.mobile.sdk.common;

/** Stand-in (Google Mobile Ads next-gen SDK, not served here): the answer to an ad load. */
public interface AdLoadCallback<T> {
    default void onAdLoaded(T ad) {
    }

    default void onAdFailedToLoad(LoadAdError adError) {
    }
}
