package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;

/**
 * Stand-in (Google Mobile Ads next-gen SDK): the view a banner shows in. A load fills it with a
 * plain placeholder (the word "Ad"), whose impression the banner's event callback is told of;
 * offline it fails.
 */
public class AdView extends FrameLayout {
    /** The loaded banner, if any. */
    public BannerAd bannerAd;
    private AdLoadCallback<BannerAd> pendingCallback;

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(BannerAdRequest request, AdLoadCallback<BannerAd> callback) {
        pendingCallback = callback;
        AdRequest.answer(new AdLoadCallback<BannerAd>() {
            @Override
            public void onAdLoaded(BannerAd ad) {
                AdLoadCallback<BannerAd> target = pendingCallback;
                pendingCallback = null;
                if (target != null) {
                    bannerAd = ad;
                    TextView label = new TextView(getContext());
                    label.setText("Ad");
                    label.setGravity(Gravity.CENTER);
                    label.setBackgroundColor(Color.LTGRAY);
                    label.setTextColor(Color.BLACK);
                    addView(label, new LayoutParams(request.getAdSize().getWidthInPixels(getContext()), request.getAdSize().getHeightInPixels(getContext())));
                    target.onAdLoaded(ad);
                    // The placeholder is on screen: the SDK records its impression.
                    if (ad.getAdEventCallback() != null) {
                        ad.getAdEventCallback().onAdImpression();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(com.google.android.libraries.ads.mobile.sdk.common.LoadAdError adError) {
                AdLoadCallback<BannerAd> target = pendingCallback;
                pendingCallback = null;
                if (target != null) {
                    target.onAdFailedToLoad(adError);
                }
            }
        }, new BannerAd());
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
