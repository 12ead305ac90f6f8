package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement interpreter's function value under its shrunk name. */
public abstract class h implements n_2, m_2 {
    @Override
    public Boolean m() {
        return true;
    }
}
