package ads;

/**
 * Starts the ads SDK before an interstitial preload (app.ui.UiUtils.preloadInterstitial). The ads SDK is a stand-in
 * (stubs/ads_mobile_sdk) that needs no start, so there is nothing to do.
 */
public final class AdsInitializer {
    private AdsInitializer() {
    }

    public static void initialize() {
    }
}
