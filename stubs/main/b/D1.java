package b;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

/** Stand-in (next-gen ads SDK internals, not served): a full-screen ad's show task; a = end it with an error (nothing waits on it here). */
public class D1 {
    public void a(FullScreenContentError error) {
    }
}
