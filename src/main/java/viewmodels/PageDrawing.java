package viewmodels;

import androidx.lifecycle.G_2;

/** The phone page's view of the drawing: its events (a tool opened or closed) and the selected brush slot (1-3). */
public final class PageDrawing {
    public final G_2 events = new G_2(0);
    public final G_2 brushSlot = new G_2(1);
}
