/*
 * Requests the consent information update again through the client's consent object; this stub
 * ignores the kind argument.
 */
package app.bridge;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.b1_2;
import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.android.ump.ConsentInformation;

/** Stand-in (UMP consent SDK internals, under an app-like name): kind 4 requests the consent information update again. */
public final class TaskRunnable implements Runnable {
    private final c_2 client;
    private final Activity activity;
    private final RequestParams params;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener onFailure;

    public TaskRunnable(c_2 client, Activity activity, RequestParams params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
            ConsentInformation.OnConsentInfoUpdateFailureListener onFailure, int kind) {
        this.client = client;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ((b1_2) ((com.google.android.gms.internal.consent_sdk.d3_2) client.h_2).c()).requestConsentInfoUpdate(activity, params.parameters, onSuccess, onFailure);
    }
}
