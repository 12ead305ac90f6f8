package com.google.android.gms.internal.measurement;

/** Stand-in for a value of the measurement SDK's script interpreter (not served) under its shrunk name: m = its truth. */
public interface n_2 {
    Boolean m();
}
