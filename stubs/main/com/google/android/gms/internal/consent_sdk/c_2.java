package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/** Stand-in (UMP consent SDK internals): the SDK's component of the app; h_2 provides the consent information. */
public final class c_2 {
    private static c_2 instance;
    private static Context instanceContext;

    public final d3_2 h_2;

    private c_2(Context context) {
        this.h_2 = new d3_2(new b1_2(context));
    }

    public static synchronized c_2 u(Context context) {
        Context application = context.getApplicationContext();
        // One component per application (a new one for each test's application).
        if (instance == null || instanceContext != application) {
            instance = new c_2(application);
            instanceContext = application;
        }
        return instance;
    }
}
