package ads_mobile_sdk;

/** Stand-in (next-gen ads SDK internals, not served): the SDK's flag store that the attribution and topics checks read. */
public final class hq0 extends do_ {
}
