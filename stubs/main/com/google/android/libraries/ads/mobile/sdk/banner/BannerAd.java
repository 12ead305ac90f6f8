package com.google.android.libraries.ads.mobile.sdk.banner;

/** Stand-in (Google Mobile Ads next-gen SDK): a loaded banner (never made here: ads never fill). */
public class BannerAd {
    public void destroy() {
    }
}
