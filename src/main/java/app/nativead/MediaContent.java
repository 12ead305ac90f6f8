/*
 * Exposes the native ad object that MediaView reads when content is set.
 */
package app.nativead;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public interface MediaContent {
    InternalNativeAd getNativeAd();
}
