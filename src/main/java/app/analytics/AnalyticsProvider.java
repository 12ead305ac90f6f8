/*
 * Hands out one shared FirebaseAnalytics instance, built on first request from the default
 * AppInstance's context after verifyActive runs; the volatile field lets later callers skip the
 * lock.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import core.AppInstance;

import runtime.NullChecks;

public abstract class AnalyticsProvider {

    public static volatile FirebaseAnalytics analytics;
    public static final Object lock = new Object();

    public static final FirebaseAnalytics getAnalytics() {
        // Lazily created once, guarded by double-checked locking.
        if (analytics == null) {
            synchronized (lock) {
                if (analytics == null) {
                    AppInstance app = AppInstance.getDefault();
                    app.verifyActive();
                    analytics = FirebaseAnalytics.getInstance(app.context);
                }
            }
        }
        // Reading the volatile field once into a local keeps the null check and the return on the
        // same value.
        FirebaseAnalytics instance = analytics;
        NullChecks.checkNotNull(instance);
        return instance;
    }
}
