package ads_mobile_sdk;

/** Stand-in (next-gen ads SDK internals, not served): the interstitial made from a polled preloaded ad. */
public final class ug extends P4.a_2 {
    public final b.I5_2 loaded;

    public ug(b.I5_2 loaded) { this.loaded = loaded; }
}
