package ads_mobile_sdk;

/**
 * Stand-in (next-gen ads SDK internals, not served): the store of preloaded interstitials. As every load of the stand-in
 * SDK, the preload fills with a plain placeholder while online; offline it holds none.
 */
public final class qg2 {
    /** Takes the preloaded interstitial of an ad unit: a placeholder while online, null (no ad) offline. */
    public b.I5_2 poll(String adUnitId) {
        return com.google.android.libraries.ads.mobile.sdk.common.AdRequest.isOnline() ? new b.I5_2() : null;
    }
}
