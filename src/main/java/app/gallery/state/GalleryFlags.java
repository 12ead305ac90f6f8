package app.gallery.state;

import androidx.lifecycle.G_2;

/**
 * The gallery's flags that its composables observe. HAS_BACK_BUTTON: the premium upsell's flag (app.upsell.UpsellState.visible,
 * which app/curve/SuspendTask kind 10 sets on a return to the gallery); MainContent observes it and relaunches AsyncWorker
 * kind 0 when it flips, which clears it and opens the premium-access destination (GalleryRoute) on a Compact window.
 */
public final class GalleryFlags {
    public static final G_2 HAS_BACK_BUTTON = app.upsell.UpsellState.visible;

    private GalleryFlags() {
    }
}
