package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import app.bridge.RequestParams;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in (UMP consent SDK): the consent information, kept in the app's default preferences
 * under "consent_status". With no server, an update keeps a stored status and otherwise stores
 * NOT_REQUIRED (a user outside the EEA); a test stores REQUIRED (2) to play one inside it.
 */
public final class b1_2 implements ConsentInformation {
    /** The stored state: field b is the preferences. */
    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences b) {
            this.b = b;
        }
    }

    /** The privacy options: c holds the form's requirement once an update reports one (no server here reports one). */
    public static final class PrivacyOptions {
        public final AtomicReference<Object> c = new AtomicReference<>();
    }

    public final Store a;
    /** The SDK's component that asked for this information. */
    public final c_2 b;
    public final PrivacyOptions c = new PrivacyOptions();
    /** The lock of h, whether a retried update is running. */
    public final Object e = new Object();
    public boolean h;
    /** The parameters of the last update. */
    public RequestParams i;
    /** Whether a consent information update has been requested. */
    private boolean updateCalled;

    b1_2(Context context, c_2 b) {
        this.a = new Store(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()));
        this.b = b;
    }

    /** getConsentStatus. */
    public int b() {
        return getConsentStatus();
    }

    /** Whether a consent information update has been requested. */
    public boolean c() {
        return updateCalled;
    }

    public void store(int status) {
        a.b.edit().putInt("consent_status", status).apply();
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        updateCalled = true;
        i = new RequestParams(params);
        if (!a.b.contains("consent_status")) {
            store(ConsentStatus.NOT_REQUIRED);
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    @Override
    public int getConsentStatus() {
        return updateCalled ? a.b.getInt("consent_status", ConsentStatus.UNKNOWN) : ConsentStatus.UNKNOWN;
    }

    @Override
    public boolean canRequestAds() {
        int status = a.b.getInt("consent_status", ConsentStatus.UNKNOWN);
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return c.c.get() != null ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
