package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Stand-in (UMP consent SDK internals): the SDK's component, one per process; h_2 provides the consent
 * information, e the privacy options form's loader, c the executor of its background work.
 * R8 merged the drawing page's more-options menu binding into this class (the nine-argument
 * constructor, app.moreoptions.MoreOptionsController): its fields are Objects that each reader casts.
 */
public final class c_2 {
    private static c_2 instance;

    public final Object a, b, c, d, e, f, g, h_2, i;

    private c_2(Context context) {
        Executor executor = command -> G_2.a.post(command);
        this.c = executor;
        b1_2 information = new b1_2(context, this);
        this.h_2 = new d3_2(information);
        this.e = new d3_2(new p_2(information, executor));
        this.a = this.b = this.d = this.f = this.g = this.i = null;
    }

    /** The more-options menu's binding: a root, b text, c eyedropper, d grid, e isometric, f perspective, g settings, h_2 shapes, i symmetry. */
    public c_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h_2, Object i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h_2 = h_2;
        this.i = i;
    }

    public static synchronized c_2 u(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }
}
