package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in (UMP consent SDK internals): the privacy options form's loader: d holds the loaded form, b runs the loads. */
public final class p_2 {
    public final Executor b;
    public final AtomicReference<l> d = new AtomicReference<>();
    final b1_2 information;

    p_2(b1_2 information, Executor b) {
        this.information = information;
        this.b = b;
        load();
    }

    /** Loads the next form (the plain dialog of the stand-in). */
    void load() {
        d.set(new l(information));
    }
}
