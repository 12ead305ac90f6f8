package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/** Stand-in (UMP consent SDK internals): tells a form's listener why no privacy options form was shown (by code). */
public final class n_2 implements Runnable {
    private final ConsentForm.OnConsentFormDismissedListener listener;
    private final int code;

    public n_2(ConsentForm.OnConsentFormDismissedListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        String message;
        switch (code) {
            case 0: message = "No consent information."; break;
            case 1: message = "Privacy options form is not required."; break;
            case 2: message = "The consent form must be shown first."; break;
            default: message = "No privacy options form is loaded."; break;
        }
        listener.onConsentFormDismissed(new FormError(3, message));
    }
}
