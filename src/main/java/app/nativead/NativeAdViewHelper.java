/*
 * Gets and sets the advertiser, body, price and store views by string key on the container from
 * getNativeAdViewContainer, and reads the media view the same way. Each setter must use the same
 * key as its getter, or the stored views would not be found.
 */
package app.nativead;

import R4.n_2;

import android.view.View;

public final class NativeAdViewHelper extends n_2 {
    public NativeAdViewHelper(d.j_2 host) {
        super(host);
    }

    public final View getAdvertiserView() {
        return this.getNativeAdViewContainer().b("3005");
    }

    public final View getBodyView() {
        return this.getNativeAdViewContainer().b("3004");
    }

    public final MediaView getMediaView() {
        View view = this.getNativeAdViewContainer().b("3010");
        // If the view under this key is not a MediaView, or there is no view, the result is null
        // rather than an exception.
        return view instanceof MediaView ? (MediaView) view : null;
    }

    public final View getPriceView() {
        return this.getNativeAdViewContainer().b("3007");
    }

    public final View getStoreView() {
        return this.getNativeAdViewContainer().b("3006");
    }

    public final void setAdvertiserView(View view) {
        this.getNativeAdViewContainer().a(view, "3005");
    }

    public final void setBodyView(View view) {
        this.getNativeAdViewContainer().a(view, "3004");
    }

    public final void setPriceView(View view) {
        this.getNativeAdViewContainer().a(view, "3007");
    }

    public final void setStoreView(View view) {
        this.getNativeAdViewContainer().a(view, "3006");
    }
}
