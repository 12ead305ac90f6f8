package com.google.android.gms.internal.measurement;

/** Stand-in: the Firebase measurement task that sets consent (kind 1) from a bundle of "granted"/"denied" values. */
public final class Z_2 implements Runnable {
    private final android.os.Bundle consent;

    public Z_2(q6.a_2.Measurement client, android.os.Bundle consent, int kind) {
        this.consent = consent;
    }

    @Override
    public void run() {
        com.google.firebase.analytics.FirebaseAnalytics.instance().setConsent(consent);
    }
}
