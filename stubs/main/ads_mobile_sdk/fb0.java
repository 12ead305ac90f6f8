package ads_mobile_sdk;

/** Stand-in (next-gen ads SDK internals, not served): the SDK's components; P0 = the preloaded full-screen ads' store. */
public final class fb0 {
    public final java.util.function.Supplier<qg2> P0 = qg2::new;
}
