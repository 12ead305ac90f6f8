package com.google.android.gms.internal.measurement;

/**
 * Stand-in: Firebase Measurement's event parameter (not served) under its shrunk name: a name and
 * its value (Long, Double or String); s() = the name.
 */
public final class g1_2 {
    public final String name;
    public final Object value;

    public g1_2(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String s() {
        return name;
    }
}
