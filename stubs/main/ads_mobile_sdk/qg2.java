package ads_mobile_sdk;

/** Stand-in (next-gen ads SDK internals, not served): the store of preloaded interstitials. It never holds an ad here. */
public final class qg2 {
}
