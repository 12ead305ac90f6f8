package com.google.android.gms.internal.consent_sdk;

/** Stand-in (UMP consent SDK internals): a provider; c() = get. */
public final class d3_2 {
    private final Object value;

    d3_2(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
