package com.google.android.gms.internal.measurement;

/** Firebase Analytics' event queue under its shrunk name (the banner impression milestones of app/work/database/WorkSchemaHolder 13): b runs the task. */
public class s0_2 {
    public void b(Runnable task) {
        task.run();
    }
}
