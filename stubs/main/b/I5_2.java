package b;

/** Stand-in (next-gen ads SDK internals, not served): a preloaded interstitial as its store hands it out. */
public final class I5_2 {
}
