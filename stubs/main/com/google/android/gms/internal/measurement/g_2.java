package com.google.android.gms.internal.measurement;

/** Stand-in for the measurement interpreter's number value under its shrunk name: true unless 0 or NaN. */
public final class g_2 implements n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public Boolean m() {
        return !value.isNaN() && value != 0.0;
    }
}
