package com.google.android.libraries.ads.mobile.sdk.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in (Google Mobile Ads next-gen SDK): a request for an ad unit. Every request fills with a
 * plain placeholder ad; offline (no network) the load fails as the SDK's does.
 */
public class AdRequest {
    private final String adUnitId;

    protected AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The stand-in's answer to a load, posted to the main looper: the ad, or a network error offline. */
    public static <T> void answer(AdLoadCallback<T> callback, T ad) {
        boolean online = isOnline();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NETWORK_ERROR, "Network error."));
            }
        });
    }

    /** The SDK's context: the application it runs in. */
    public static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the device has a connected network (a load or a preload fills only then). */
    public static boolean isOnline() {
        NetworkInfo network = context().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected();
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
