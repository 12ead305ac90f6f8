package app.gallery.state;

import androidx.lifecycle.G_2;

/**
 * The gallery's flags that its composables observe. HAS_BACK_BUTTON: MainContent observes it (false until it holds a value)
 * and relaunches AsyncWorker kind 0 when it flips; AsyncWorker clears it.
 */
public final class GalleryFlags {
    public static final G_2 HAS_BACK_BUTTON = new G_2();

    private GalleryFlags() {
    }
}
