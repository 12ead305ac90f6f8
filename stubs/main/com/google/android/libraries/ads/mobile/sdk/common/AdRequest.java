package com.google.android.libraries.ads.mobile.sdk.common;

import android.os.Handler;
import android.os.Looper;

/** Stand-in (Google Mobile Ads next-gen SDK): a request for an ad unit. Ads never fill here. */
public class AdRequest {
    private final String adUnitId;

    protected AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The stand-in's only answer to a load: no fill, posted to the main looper. */
    public static <T> void answerNoFill(AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No fill.")));
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequest build() {
            return new AdRequest(adUnitId);
        }
    }
}
