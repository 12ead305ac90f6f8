package ads_mobile_sdk;

/** Stand-in (next-gen ads SDK internals): an unmodifiable view of a map. */
public final class gk1 {
    public final java.util.Map map;

    public gk1(java.util.LinkedHashMap map) { this.map = java.util.Collections.unmodifiableMap(map); }
}
