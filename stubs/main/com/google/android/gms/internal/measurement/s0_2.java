package com.google.android.gms.internal.measurement;

/** Compile-only stand-in for Firebase Analytics' event queue (the banner impression milestones): app/work/database/WorkSchemaHolder names it for a kind that nothing in the program creates. */
public class s0_2 {
    public void b(Runnable task) {
        throw new UnsupportedOperationException();
    }
}
