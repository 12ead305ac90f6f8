package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.b1_2;
import com.google.android.gms.internal.consent_sdk.c_2;

/**
 * Stand-in (UMP consent SDK). The consent form is a plain dialog: "Consent" stores OBTAINED,
 * "Do not consent" keeps REQUIRED; the dismiss listener runs after the answer is stored.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return (b1_2) c_2.u(context).h_2.c();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        b1_2 information = (b1_2) getConsentInformation(activity);
        if (information.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
            listener.onConsentFormDismissed(null);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setPositiveButton("Consent", (dialog, which) -> information.store(ConsentInformation.ConsentStatus.OBTAINED))
                .setNegativeButton("Do not consent", (dialog, which) -> { })
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        b1_2 information = (b1_2) getConsentInformation(activity);
        if (information.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
            return;
        }
        listener.onConsentFormDismissed(null);
    }
}
