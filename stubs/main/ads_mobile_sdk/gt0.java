package ads_mobile_sdk;

/**
 * Stand-in (next-gen ads SDK internals, not served): the SDK's holder. b = stopped (never here), a = the holder, whose a(message)
 * answers the SDK's components (the stand-in SDK needs no initialize).
 */
public final class gt0 {
    public static boolean b;
    public static final gt0 a = new gt0();

    private final fb0 components = new fb0();

    public Object a(String notInitializedMessage) { return components; }
}
