package P4;

/** The ads stand-in's InterstitialAd under its shrunk name. */
public class a_2 extends com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd {
}
