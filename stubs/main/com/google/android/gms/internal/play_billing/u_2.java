package com.google.android.gms.internal.play_billing;

/** Play Billing's internal log under its shrunk name: g = a verbose line, h = a warning, i = a warning with its throwable. */
public final class u_2 {
    public static void h(String tag, String message) { android.util.Log.w(tag, message); }
    public static void g(String tag, String message) { android.util.Log.v(tag, message); }
    public static void i(String tag, Throwable throwable, String message) { android.util.Log.w(tag, message, throwable); }
}
