package observing;

/** The banner's event callback (the ads stand-in's BannerAdEventCallback) under the name app/work/database/WorkSchemaHolder gives it: onImpression = onAdImpression. */
public interface Observable extends com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback {
    void onImpression();

    @Override
    default void onAdImpression() {
        onImpression();
    }
}
