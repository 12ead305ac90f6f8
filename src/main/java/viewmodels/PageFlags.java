package viewmodels;

import androidx.lifecycle.G_2;

/**
 * The drawing page's own UI flags (the merged view-model holder the page's files read as jobQueue
 * / drawerState, its fields as e / f / b_3 / a_3).
 */
public final class PageFlags {
    /** The tool bars are shown (hide/show UI buttons). */
    public final G_2 barsVisible = new G_2(Boolean.TRUE);
    /** The layers bar is shown. */
    public final G_2 layersBarVisible = new G_2(Boolean.FALSE);
    /** The more-options menu shows (set by its button, cleared when it closes). */
    public final G_2 moreOptionsVisible = new G_2(Boolean.FALSE);
    /** A tool needs a drawing layer: the page asks to convert the selected layer. */
    public final G_2 convertToDrawingLayerRequested = new G_2(Boolean.FALSE);
    /** A long job (an image being added...) is running: tool buttons wait. */
    public final G_2 busy = new G_2(Boolean.FALSE);

    public final G_2 e = convertToDrawingLayerRequested;
    public final G_2 f = barsVisible;
    public final G_2 b_3 = layersBarVisible;
    public final G_2 a_3 = moreOptionsVisible;
}
