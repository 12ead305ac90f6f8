package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

/** Stand-in (UMP consent SDK internals): the main thread: a = its handler; a() checks that the caller runs on it. */
public final class G_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private G_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
