/*
 * Holds an image scale type and media content for a native ad frame. Setting a non-null scale type
 * forwards it to scaleController when one exists. Setting content may clear the frame's child
 * views for custom native ads.
 */
package app.nativead;

import ads_mobile_sdk.gt1;
import ads_mobile_sdk.mq1;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd;

public final class MediaView extends FrameLayout {
    public ImageView.ScaleType imageScaleType;
    public MediaContent mediaContent;
    public gt1 scaleController;

    public final ImageView.ScaleType getImageScaleType() {
        return this.imageScaleType;
    }

    public final MediaContent getMediaContent() {
        return this.mediaContent;
    }

    public final void setImageScaleType(ImageView.ScaleType scaleType) {
        this.imageScaleType = scaleType;
        if (scaleType != null) {
            gt1 controller;
            // Only the controller read is synchronized; the forwarding call runs outside the lock.
            synchronized (this) {
                controller = this.scaleController;
            }
            if (controller != null) {
                controller.a(scaleType);
            }
        }
    }

    public final void setMediaContent(MediaContent content) {
        this.mediaContent = content;
        boolean hasAd = true;
        InternalNativeAd nativeAd = content == null ? null : content.getNativeAd();
        if (nativeAd == null) {
            hasAd = false;
        }
        if (hasAd) {
            // Only custom native ads go through nativeAd.r.a. When it returns false, all child
            // views are removed; every other case keeps them.
            if (nativeAd.p.b_3 == mq1.CUSTOM_NATIVE) {
                if (!nativeAd.r.a(this)) {
                    removeAllViews();
                    return;
                }
                return;
            }
            return;
        }
    }

    public MediaView(Context context) {
        super(context);
    }
}
