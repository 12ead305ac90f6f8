package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement interpreter's evaluator under its shrunk name: a = a value evaluated in scope. */
public interface t_2 {
    n_2 a(q0_2 scope, n_2 value);
}
