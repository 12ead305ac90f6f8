package com.google.android.gms.internal.measurement;

/** Compile-only stand-in for Firebase Analytics' log-event task (the banner impression milestones): app/work/database/WorkSchemaHolder names it for a kind that nothing in the program creates. */
public class l0_2 implements Runnable {
    public l0_2(s0_2 tracker, String origin, String eventKey, String name, android.os.Bundle params, boolean first, boolean second) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
