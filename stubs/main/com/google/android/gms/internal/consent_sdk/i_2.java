package com.google.android.gms.internal.consent_sdk;

/** Stand-in (UMP consent SDK internals): the loader's background step; kind 1 loads the next form. */
public final class i_2 implements Runnable {
    private final int kind;
    private final p_2 loader;

    public i_2(int kind, p_2 loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.load();
    }
}
