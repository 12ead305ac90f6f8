package com.google.android.gms.internal.measurement;

/** Firebase Measurement's event parameter proto under its shrunk name (not served): the library half of the app's app.bridge.BrushEventHolder (its complex-event role, which no job runs). */
public abstract class g1_2 {
    /** name */
    public abstract String s();
}
