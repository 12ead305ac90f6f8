package app.drawing.events;

import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

/**
 * The drawing page's banner: its AdView (in the page's ad container) and the placeholder shown in
 * its place. This is the page's stand-in for the money part's app.ads2.BannerAdController, which
 * loads the banner (premium, consent and foreground rules) and is not in the build yet: when it
 * is, the page's import points back at it and this file goes. Until then no banner loads.
 */
public final class BannerAdController {
    public final AdView adView;
    public final Object adSize;
    public final String adUnitId;
    public final View placeholder;
    public Boolean enabled = Boolean.TRUE;
    public boolean destroyed;

    public BannerAdController(AdView adView, Object adSize, String adUnitId, View placeholder) {
        this.adView = adView;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.placeholder = placeholder;
    }

    /** Loads the banner once, when the rules allow (the money part's controller does). */
    public final void loadIfNotLoadedYet() {
    }
}
