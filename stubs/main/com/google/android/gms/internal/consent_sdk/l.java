package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;

/**
 * Stand-in (UMP consent SDK internals): a loaded form, a plain dialog that only an answer closes. Either
 * answer stores OBTAINED, as the SDK does (the user's choice is obtained; what was chosen goes to the
 * ad SDK, which this stand-in keeps none of); the dismiss listener runs after it is stored.
 */
public final class l implements ConsentForm {
    private final b1_2 information;

    public l(b1_2 information) {
        this.information = information;
    }

    /** show */
    public void a(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setPositiveButton("Consent", (dialog, which) -> information.store(ConsentInformation.ConsentStatus.OBTAINED))
                .setNegativeButton("Do not consent", (dialog, which) -> information.store(ConsentInformation.ConsentStatus.OBTAINED))
                .setCancelable(false)
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }
}
