package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for Firebase Analytics (not served): events go to the log; consent is kept (lastConsent). */
public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(android.content.Context context) {
        return INSTANCE;
    }

    /** The consent last set: "ad_storage", "analytics_storage", ... -> "granted" or "denied". */
    public android.os.Bundle lastConsent;

    public static FirebaseAnalytics instance() {
        return INSTANCE;
    }

    public void setConsent(Bundle consent) {
        lastConsent = new Bundle(consent);
    }

    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", name + " " + params);
    }
}
