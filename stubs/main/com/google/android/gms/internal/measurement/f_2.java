package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement interpreter's control value (a break or a failed step) under its shrunk name. */
public final class f_2 implements n_2 {
    @Override
    public Boolean m() {
        return false;
    }
}
