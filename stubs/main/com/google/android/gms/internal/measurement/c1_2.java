package com.google.android.gms.internal.measurement;

/** Firebase Measurement's proto builder under its shrunk name (not served): the library half of the app's app.bridge.BrushEventHolder (its complex-event role, which no job runs). */
public abstract class c1_2 {
    /** the message being built */
    public Object b;

    /** copyOnWrite */
    public abstract void g();

    /** build */
    public abstract Object e();
}
