package com.google.android.gms.internal.play_billing;

/** Play Billing's internal log under its shrunk name: h = a warning to the log. */
public final class u_2 {
    public static void h(String tag, String message) { android.util.Log.w(tag, message); }
}
