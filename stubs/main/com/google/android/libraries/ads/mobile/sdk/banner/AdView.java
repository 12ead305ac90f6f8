package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

/** Stand-in (Google Mobile Ads next-gen SDK): the view a banner shows in. Loads never fill. */
public class AdView extends FrameLayout {
    /** The loaded banner, if any. */
    public BannerAd bannerAd;
    private AdLoadCallback<BannerAd> pendingCallback;

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(BannerAdRequest request, AdLoadCallback<BannerAd> callback) {
        pendingCallback = callback;
        AdRequest.answerNoFill(new AdLoadCallback<BannerAd>() {
            @Override
            public void onAdFailedToLoad(com.google.android.libraries.ads.mobile.sdk.common.LoadAdError adError) {
                AdLoadCallback<BannerAd> target = pendingCallback;
                pendingCallback = null;
                if (target != null) {
                    target.onAdFailedToLoad(adError);
                }
            }
        });
    }

    /** Stops a load in progress: its callback is not called. */
    public void cancelLoading() {
        pendingCallback = null;
    }

    public void clearListeners() {
        pendingCallback = null;
    }

    public void destroy() {
        BannerAd ad = bannerAd;
        bannerAd = null;
        removeAllViews();
        cancelLoading();
        clearListeners();
        if (ad != null) {
            ad.destroy();
        }
    }
}
