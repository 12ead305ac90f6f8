package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/** Stand-in (UMP consent SDK internals): the SDK's component, one per process; h_2 provides the consent information. */
public final class c_2 {
    private static c_2 instance;

    public final d3_2 h_2;

    private c_2(Context context) {
        this.h_2 = new d3_2(new b1_2(context));
    }

    public static synchronized c_2 u(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }
}
