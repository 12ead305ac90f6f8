package com.google.android.gms.internal.measurement;

/** Firebase Analytics' log-event task under its shrunk name (the banner impression milestones of app/work/database/WorkSchemaHolder 13): logs name with params through the Firebase Analytics stand-in. */
public class l0_2 implements Runnable {
    private final String name;
    private final android.os.Bundle params;

    public l0_2(s0_2 tracker, String origin, String eventKey, String name, android.os.Bundle params, boolean first, boolean second) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        com.google.firebase.analytics.FirebaseAnalytics.instance().logEvent(name, params);
    }
}
