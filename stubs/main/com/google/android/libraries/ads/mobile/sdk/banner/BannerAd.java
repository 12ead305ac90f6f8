package com.google.android.libraries.ads.mobile.sdk.banner;

/** Stand-in (Google Mobile Ads next-gen SDK): a loaded banner (a placeholder view in its AdView). */
public class BannerAd {
    private BannerAdEventCallback adEventCallback;

    public BannerAdEventCallback getAdEventCallback() {
        return adEventCallback;
    }

    public void setAdEventCallback(BannerAdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    public void destroy() {
    }
}
