package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Stand-in (UMP consent SDK internals): the end of a retried update, either way: the retry no longer runs. */
public final class E0_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final b1_2 information;

    public E0_2(b1_2 information) {
        this.information = information;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        done();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        done();
    }

    private void done() {
        synchronized (information.e) {
            information.h = false;
        }
    }
}
