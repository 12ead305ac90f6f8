package com.google.android.gms.internal.measurement;

import java.io.IOException;

/**
 * Stand-in: the builder of Firebase Measurement's event message (not served) under its shrunk
 * name: b = the event being built, g() = make it writable (it always is here), e() = build.
 */
public final class c1_2 {
    public final d1_2 b;

    c1_2(d1_2 event) {
        this.b = event;
    }

    public void g() {
    }

    public d1_2 e() {
        return b;
    }

    public c1_2 mergeFrom(byte[] bytes) throws IOException {
        try {
            b.mergeFrom(bytes);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
        return this;
    }
}
