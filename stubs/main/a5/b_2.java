package a5;

/**
 * The ads stand-in's InterstitialAdEventCallback under its shrunk name (stubs/remap.txt maps it):
 * b = onAdShowedFullScreenContent, f = onAdDismissedFullScreenContent, q = onAdFailedToShowFullScreenContent.
 */
public interface b_2 extends com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback {
    default void b() { }
    default void f() { }
    default void q(R4.s_2 fullScreenContentError) { }
}
