package ads_mobile_sdk;

/** Stand-in (next-gen ads SDK internals): its log; b = a debug message. */
public final class mt0 {
    public static void b(String message) { android.util.Log.d("Ads", message); }
}
