package com.google.android.gms.internal.measurement;

/** Stand-in (Firebase measurement is not served): a logged parameter (owner, name, value, kind 0 long / 1 boolean / 3 string). */
public final class O1_2 {
    public final String name;
    public final Object value;
    public final int kind;

    public O1_2(Object owner, String name, Object value, int kind) {
        this.name = name;
        this.value = value;
        this.kind = kind;
    }
}
