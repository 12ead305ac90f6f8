package com.google.android.libraries.ads.mobile.sdk.banner;

/** Stand-in (Google Mobile Ads next-gen SDK): events of a shown banner. */
public interface BannerAdEventCallback {
    default void onAdImpression() {
    }
}
