package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Stand-in (UMP consent SDK internals): the SDK's component, one per process; h_2 provides the consent
 * information, e the privacy options form's loader, c the executor of its background work.
 */
public final class c_2 {
    private static c_2 instance;

    public final d3_2 h_2;
    public final d3_2 e;
    public final Executor c;

    private c_2(Context context) {
        this.c = command -> G_2.a.post(command);
        b1_2 information = new b1_2(context, this);
        this.h_2 = new d3_2(information);
        this.e = new d3_2(new p_2(information, this.c));
    }

    public static synchronized c_2 u(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }
}
