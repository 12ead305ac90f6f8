package com.google.android.libraries.ads.mobile.sdk.common;

/** Stand-in (Google Mobile Ads next-gen SDK): why a load failed. */
public final class LoadAdError {
    public static final int NETWORK_ERROR = 2;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
