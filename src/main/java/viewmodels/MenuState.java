package viewmodels;

import androidx.lifecycle.G_2;

/** A menu of the drawing page: requested = it shows. */
public final class MenuState {
    public final G_2 requested;

    public MenuState(G_2 requested) {
        this.requested = requested;
    }
}
