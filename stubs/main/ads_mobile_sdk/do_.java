package ads_mobile_sdk;

/**
 * Stand-in (next-gen ads SDK internals, not served): the SDK's flag store. a(key, default, kind) answers a flag; with no
 * server the stand-in answers each flag's default. b_3 is the boolean kind.
 */
public abstract class do_ {
    public static final Object b_3 = Boolean.class;

    public Object a(String key, Object defaultValue, Object kind) {
        return defaultValue;
    }
}
