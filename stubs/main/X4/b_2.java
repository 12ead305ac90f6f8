package X4;

/**
 * The ads stand-in's InterstitialAdEventCallback under the shrunk name that the drawing page's interstitial
 * callback (app/ads2/AdEventCallback) takes (stubs/remap.txt maps it): b = onAdShowedFullScreenContent,
 * f = onAdDismissedFullScreenContent, q = onAdFailedToShowFullScreenContent.
 */
public interface b_2 extends com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback {
    default void b() { }
    default void f() { }
    default void q(R4.s_2 fullScreenContentError) { }
}
