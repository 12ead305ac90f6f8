package com.google.android.gms.internal.measurement;

/** Stand-in for a callable of the measurement interpreter under its shrunk name: e = call in scope with the arguments. */
public interface m_2 {
    n_2 e(q0_2 scope, java.util.List args);
}
