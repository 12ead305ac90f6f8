package com.google.android.libraries.ads.mobile.sdk.common;

/** Stand-in (Google Mobile Ads next-gen SDK): why a full-screen ad failed to show. */
public class FullScreenContentError {
    private final String message;

    public FullScreenContentError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
