package com.google.android.ump;

/** Stand-in (UMP consent SDK): the parameters of a consent information update. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
