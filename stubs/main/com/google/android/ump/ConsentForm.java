package com.google.android.ump;

/** Stand-in (UMP consent SDK): a consent form. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
